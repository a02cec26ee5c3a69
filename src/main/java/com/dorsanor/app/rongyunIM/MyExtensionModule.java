/*
 * Extends the default RongIM extension module so the chat input panel shows two extra plugins
 * after the default ones: CollectionPlugin first, then StartDajianPlugin.
 */
package com.dorsanor.app.rongyunIM;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {
    private CollectionPlugin collectionPlugin;
    private StartDajianPlugin startDajianPlugin;
    /**
     * Both plugins are created once here, and the same instances are appended on every
     * getPluginModules call.
     */
    public MyExtensionModule(){
        collectionPlugin = new CollectionPlugin();
        startDajianPlugin = new StartDajianPlugin();
    }
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        pluginModules.add(collectionPlugin);
        pluginModules.add(startDajianPlugin);
        return pluginModules;
    }
}
