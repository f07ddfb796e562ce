/*
 * Response model for a single auto-stash investment call, holding success, status, a plain-text
 * message and the resulting allocation. Error state comes only from requestError; the success flag
 * and the status are not consulted. AutoStashInvestmentsResponse collects several of these and
 * copies their errors.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.AutoStashAllocation;

public class AutoStashInvestmentResponse implements ErrorResponse {

    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    int status;

    @SerializedName("message")
    String message;

    RequestError requestError;

    /**
     * Null when the response JSON has no auto_stash_allocation key.
     */
    @SerializedName("auto_stash_allocation")
    private AutoStashAllocation allocation;


    public AutoStashInvestmentResponse() {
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

    public AutoStashAllocation getAllocation() {
        return allocation;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
