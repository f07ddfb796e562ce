package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to beginning or confirming a transaction: its details; hasError looks only at the
 * request error.
 */
public class TransactionDetailResponse extends SimpleResponse {

    @SerializedName("transaction_details")
    private TransactionDetail transactionDetail;

    public TransactionDetail getTransactionDetail() {
        return transactionDetail;
    }
}
