/*
 * Event that carries one User reference, fixed at construction and exposed through getFriend.
 */
package com.velvomex.events.addfriends;

import com.velvomex.networking.response.User;

public class FriendClickedEvent {
    private User mFriend;

    public FriendClickedEvent(User friend) {
        mFriend = friend;
    }

    public User getFriend() {
        return mFriend;
    }
}
