/*
 * Static setters that place a presenter, a router and a list adapter into a
 * CustomerAgreementFragment's fields. Each one writes a field directly, so those fields must be
 * visible from this package. A repeated call overwrites the earlier value.
 */
package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.registration.ui.mvp.presenter.CustomerAgreementPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * CustomerAgreementFragment}.
 */
public abstract class CustomerAgreementMembers implements MembersInjector<CustomerAgreementFragment> {

    public static void setPresenter(CustomerAgreementFragment customerAgreementFragment,
                                    CustomerAgreementPresenter customerAgreementPresenter) {
        customerAgreementFragment.presenter = customerAgreementPresenter;
    }

    /**
     * Stores the AppRouter in the fragment's router field without checking for null.
     */
    public static void setRouter(CustomerAgreementFragment customerAgreementFragment,
                                 AppRouter appRouter) {
        customerAgreementFragment.router = appRouter;
    }

    /**
     * The DiffAdapter is stored in cellAdapter.
     */
    public static void setAdapter(CustomerAgreementFragment customerAgreementFragment,
                                  DiffAdapter diffAdapter) {
        customerAgreementFragment.cellAdapter = diffAdapter;
    }
}
