package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.Profile;

/**
 * The profile request's answer; hasError looks only at the request error.
 */
public class ProfileResponse extends SimpleResponse {

    private Profile profile;

    public Profile getProfile() {
        return profile;
    }
}
