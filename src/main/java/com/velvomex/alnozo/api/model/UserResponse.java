package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;

/**
 * The user request's answer: the user and their profile; hasError looks only at the request
 * error.
 */
public class UserResponse extends SimpleResponse {

    private User user;
    private Profile profile;

    public User getUser() {
        return user;
    }

    public Profile getProfile() {
        return profile;
    }
}
