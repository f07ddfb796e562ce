/*
 * Contract for showing one transaction, identified by a customer id and a TransactionId2.
 */
package com.velvomex.features.checking.transactions.ui.mvp.contract;

import com.velvomex.features.checking.transactions.shared.model.TransactionId2;
import com.velvomex.mvp.PresenterArgs;

public interface TransactionDisplayContract extends PresenterArgs {
    void displayTransaction(String customerId, TransactionId2 transactionId);
}
