/*
 * Response model for a request the server answers with a required verification step. It carries a
 * success flag, a status, a message and the verification_required object. As an ErrorResponse, it
 * reports failure only through requestError.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.Message;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.VerificationRequired;

public class ActionRequiredResponse implements ErrorResponse {

    boolean success;
    int status;
    Message message;
    RequestError requestError;
    @SerializedName("verification_required")
    VerificationRequired verificationRequired;

    public VerificationRequired getVerificationRequired() {
        return verificationRequired;
    }

    public void setVerificationRequired(VerificationRequired verificationRequired) {
        this.verificationRequired = verificationRequired;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public Message getMessage() {
        return message;
    }

    /**
     * A success value of false or any status code does not count as an error here. Only a
     * requestError assigned through setRequestError or deserialization does.
     */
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
