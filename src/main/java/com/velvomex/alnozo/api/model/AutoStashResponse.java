/*
 * Response model carrying one auto-stash object along with success and status. hasError looks only
 * at requestError, so a response with success false but no requestError is not reported as an
 * error.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.AutoStash;

public class AutoStashResponse implements ErrorResponse {

    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    int status;

    RequestError requestError;

    @SerializedName("auto_stash")
    AutoStash autoStash;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public AutoStash getAutoStash() {
        return autoStash;
    }

    @Override
    public boolean hasError() {
        return requestError != null;
    }

    @Override
    public RequestError getRequestError() {
        return requestError;
    }

    @Override
    public void setRequestError(RequestError requestError) {
        this.requestError = requestError;
    }
}
