/*
 * Adds a collection entry to the chat input's plugin panel, with its own icon and a fixed Chinese
 * label. A tap opens ClientCollectionsActivity from the activity hosting the conversation
 * fragment. MyExtensionModule registers one instance of it.
 */
package com.dorsanor.app.rongyunIM;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.dorsanor.app.R;
import com.dorsanor.app.view.activity.client.ClientCollectionsActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class CollectionPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.collection_plugin);
    }

    @Override
    public String obtainTitle(Context context) {
        return "收藏";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        // fragment.getActivity() is the screen hosting the chat, so the collections page opens on
        // top of it.
        ClientCollectionsActivity.start(fragment.getActivity());
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
