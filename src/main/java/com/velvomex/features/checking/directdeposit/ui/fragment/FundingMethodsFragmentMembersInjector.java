/*
 * Static setters that copy dependencies into FundingMethodsFragment: its presenter, two
 * DiffAdapter instances and a SnackbarView. The class is abstract and holds no state. Each call is
 * a single unchecked assignment, so order does not matter.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.FundingMethodsPresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class FundingMethodsFragmentMembersInjector implements MembersInjector<FundingMethodsFragment> {
    public static void injectPresenter(FundingMethodsFragment instance,
                                       FundingMethodsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(FundingMethodsFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectHeaderAdapter(FundingMethodsFragment instance,
                                           DiffAdapter footerAdapter) {
        // The adapter passed here is stored in footerAdapter, not in the adapter field that
        // injectAdapter sets.
        instance.footerAdapter = footerAdapter;
    }

    public static void injectSnackbar(FundingMethodsFragment instance, SnackbarView snackbarView) {
        instance.snackbarView = snackbarView;
    }
}
