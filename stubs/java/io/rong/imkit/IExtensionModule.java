// Stand-in for RongCloud IMKit's IExtensionModule (not served by any registry): a module of the
// conversation screen's extension panel, giving the plugins for a conversation type.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
