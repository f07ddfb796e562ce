/*
 * Event holding one User reference, given at construction and returned unchanged by getUser.
 */
package com.velvomex.events.addfriends;

import com.velvomex.networking.response.User;

public class UserFollowUnfollowEvent {
    private User user;

    public UserFollowUnfollowEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return this.user;
    }
}
