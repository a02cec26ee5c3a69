// Stand-in for RongCloud IMKit's DefaultExtensionModule (not served by any registry): the module
// RongIM.init registers. IMKit's own plugins (image, file...) are not part of the stand-in, so its
// list starts empty; subclasses add theirs to it.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
