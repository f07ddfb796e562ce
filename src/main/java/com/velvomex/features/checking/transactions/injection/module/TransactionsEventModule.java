/*
 * Creates the two transactions event factories, one from the braze analytics package and one from
 * the mixpanel package; each call returns a new instance.
 */
package com.velvomex.features.checking.transactions.injection.module;

import com.velvomex.mobile.shared.analytics.braze.checking.TransactionsEventFactory;

public final class TransactionsEventModule {

    public final TransactionsEventFactory provideBrazeTransactionsEventFactory() {
        return new TransactionsEventFactory();
    }

    /**
     * The mixpanel class has the same simple name as the imported braze one, so it is written out
     * in full here to keep the two apart.
     */
    public final com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionsEventFactory provideMixpanelTransactionsEventFactory() {
        return new com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionsEventFactory();
    }
}
