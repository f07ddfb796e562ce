/*
 * Provides static setters that write the cell factory and the router straight into
 * BrokerageReOpenAgreementsFragment's package-visible fields. Each setter touches its own field,
 * so order does not matter, and neither setter checks for null.
 */
package com.velvomex.features.reopen.brokerage.ui.fragment;

import com.velvomex.features.reopen.brokerage.ui.factory.ClientAgreementCellFactory;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BrokerageReOpenAgreementsMembersInjector implements MembersInjector<BrokerageReOpenAgreementsFragment> {
    public static void injectFactory(BrokerageReOpenAgreementsFragment instance,
            ClientAgreementCellFactory factory) {
        instance.agreementCellFactory = factory;
    }

    public static void injectRouter(BrokerageReOpenAgreementsFragment instance,
            AppRouter router) {
        instance.router = router;
    }
}
