package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "api_key" object of a sign-up answer: the access token the new user signs in with.
 */
public class ApiKeyModel {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
