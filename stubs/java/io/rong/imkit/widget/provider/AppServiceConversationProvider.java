// Stand-in for RongCloud IMKit's AppServiceConversationProvider (not served by any registry): the
// list item provider of app public-service conversations; the app's subclass gives title and
// portrait.
package io.rong.imkit.widget.provider;

import android.net.Uri;

public abstract class AppServiceConversationProvider {
    public abstract String getTitle(String id);

    public abstract Uri getPortraitUri(String id);
}
