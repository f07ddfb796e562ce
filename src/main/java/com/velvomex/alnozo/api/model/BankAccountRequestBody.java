/*
 * Wraps bank account request data under the JSON key bank_account, so the serialized body is an
 * object with a single bank_account member.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

public class BankAccountRequestBody {

    @SerializedName("bank_account")
    private BankAccountRequestData requestData;


    public BankAccountRequestData getRequestData() {
        return requestData;
    }

    public void setRequestData(BankAccountRequestData requestData) {
        this.requestData = requestData;
    }
}
