/*
 * Creates the transaction-details event factory from the mixpanel analytics package; each call
 * returns a new instance.
 */
package com.velvomex.features.checking.transactions.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionDetailsEventFactory;

public final class TransactionDetailsEventModule {

    public final TransactionDetailsEventFactory provideTransactionDetailsEventFactory() {
        return new TransactionDetailsEventFactory();
    }
}
