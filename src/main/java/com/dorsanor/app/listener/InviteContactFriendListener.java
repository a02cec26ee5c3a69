/*
 * Callback that receives the ContactBean passed to inviteContactFriend.
 */
package com.dorsanor.app.listener;

import com.dorsanor.app.entity.client.ContactBean;

public interface InviteContactFriendListener {

    void inviteContactFriend(ContactBean contactBean);

}
