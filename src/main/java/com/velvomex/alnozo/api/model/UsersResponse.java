package com.velvomex.alnozo.api.model;

import com.velvomex.networking.response.User;

import java.util.List;

/**
 * The friends requests' answer, as StashApi names it; hasError looks only at the request error.
 */
public class UsersResponse extends SimpleResponse {

    List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
