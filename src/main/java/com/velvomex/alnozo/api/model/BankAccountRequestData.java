/*
 * Holds five strings that Gson writes under the snake_case keys given in SerializedName; they are
 * set only by the constructor and have no getters, so the object is built once and serialized.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bank account a micro-deposit link request sends, under BankAccountRequestBody's
 * "bank_account" key.
 */
public class BankAccountRequestData {

    @SerializedName("routing_number")
    private String routingNumber;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("account_type")
    private String accountType;

    @SerializedName("account_owner")
    private String accountOwner;

    @SerializedName("approval_method")
    private String approvalMethod;

    /**
     * With Gson's default settings a null argument leaves its key out of the JSON.
     */
    public BankAccountRequestData(String routingNumber, String accountNumber, String accountType,
            String accountOwner, String approvalMethod) {
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.accountOwner = accountOwner;
        this.approvalMethod = approvalMethod;
    }
}
