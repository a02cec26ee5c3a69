/*
 * Supplies the portrait and title for conversations of type app_public_service, with
 * portraitPosition set to 1. Every userId gets the same fixed remote logo image and the same fixed
 * Chinese title.
 */
package com.dorsanor.app.rongyunIM;

import android.net.Uri;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.widget.provider.AppServiceConversationProvider;

@ConversationProviderTag(
        conversationType = "app_public_service",
        portraitPosition = 1
)
public class AppConversationProvider extends AppServiceConversationProvider {

    @Override
    public Uri getPortraitUri(String userId) {
        return Uri.parse("http://app.portal.example/public/static/wap/images/logo.png");
    }

    @Override
    public String getTitle(String userId) {
        return "商户端";
    }
}
