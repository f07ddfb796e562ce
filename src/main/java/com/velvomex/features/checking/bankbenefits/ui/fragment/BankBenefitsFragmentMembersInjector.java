package com.velvomex.features.checking.bankbenefits.ui.fragment;

import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BankBenefitsFragmentMembersInjector
        implements MembersInjector<BankBenefitsFragment> {

    /**
     * Writes the router straight into the field, with no null check.
     */
    public static void injectRouter(BankBenefitsFragment instance, AppRouter router) {
        instance.router = router;
    }

}
