/*
 * Provides static setters that store the contact utility and the router directly in
 * BrokerageReOpenPickPlanFragment's fields. Each setter writes one distinct field without a null
 * check.
 */
package com.velvomex.features.reopen.brokerage.ui.fragment;

import com.velvomex.router.AppRouter;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class BrokerageReOpenPickPlanMembersInjector implements MembersInjector<BrokerageReOpenPickPlanFragment> {
    public static void injectUtils(BrokerageReOpenPickPlanFragment instance,
            ContactUtil contactUtil) {
        instance.contactUtil = contactUtil;
    }
    public static void injectRouter(BrokerageReOpenPickPlanFragment instance,
            AppRouter router) {
        instance.router = router;
    }
}
