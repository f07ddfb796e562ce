/*
 * Combines an auth response and a user response, both fixed at construction, and reports them as
 * one result. An error in either part makes hasError true. getRequestError prefers the auth error
 * when both parts failed. Both parts must be non-null, since every error check calls through them.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.AuthResponse;

import com.velvomex.alnozo.api.model.UserResponse;

import com.velvomex.api.alnozo.model.RequestError;

public class PillUserResponse implements ErrorResponse {
    private final AuthResponse authResponse;
    private final UserResponse userResponse;

    public PillUserResponse(AuthResponse authResponse, UserResponse userResponse) {
        this.authResponse = authResponse;
        this.userResponse = userResponse;
    }

    public AuthResponse getAuthResponse() {
        return authResponse;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }

    @Override
    public boolean hasError() {
        return authResponse.hasError() || userResponse.hasError();
    }

    @Override
    public RequestError getRequestError() {
        if (authResponse.hasError()) {
            return authResponse.getRequestError();
        }
        else if (userResponse.hasError()) {
            return userResponse.getRequestError();
        }
        return null;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        // The combined error comes only from the two parts, so this always throws a
        // RuntimeException.
        throw new RuntimeException("Not implemented!");
    }
}
