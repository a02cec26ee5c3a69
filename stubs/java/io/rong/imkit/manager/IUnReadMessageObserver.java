// Stand-in for RongCloud IMKit's IUnReadMessageObserver (not served by any registry): told the
// current user's unread count whenever it may have changed.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
