/*
 * Response model for bank-account calls, holding success, status and the bank account read from
 * bank_account. hasError depends only on requestError, which is assigned through setRequestError.
 * An unsuccessful status alone is therefore not reported as an error.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.api.alnozo.model.RequestError;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.BankAccount;

public class BankAccountResponse implements ErrorResponse {

    @SerializedName("success")
    boolean success;

    @SerializedName("status")
    int status;

    RequestError requestError;

    @SerializedName("bank_account")
    BankAccount bankAccount;

    public BankAccountResponse() {
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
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
