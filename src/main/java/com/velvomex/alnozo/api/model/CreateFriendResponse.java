/*
 * Response model for a friend-creation call, with success, status and message fields that have no
 * getters here, so callers can only check the error. hasError is true once a requestError has been
 * set.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;

public class CreateFriendResponse implements ErrorResponse {
    @SerializedName("success")
    boolean success;
    @SerializedName("status")
    int status;
    String message;
    RequestError requestError;

    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }
}
