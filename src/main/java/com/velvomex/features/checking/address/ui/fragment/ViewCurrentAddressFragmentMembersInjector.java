/*
 * Static setters used for Dagger members injection that store a DiffAdapter, a
 * ViewCurrentAddressPresenter and an AppRouter in the matching fields of a
 * ViewCurrentAddressFragment. Each assigns directly without checks, so those fields must be
 * reachable from this package.
 */
package com.velvomex.features.checking.address.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.address.ui.mvp.presenter.ViewCurrentAddressPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class ViewCurrentAddressFragmentMembersInjector implements MembersInjector {

    public static void injectAdapter(ViewCurrentAddressFragment fragment, DiffAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectPresenter(ViewCurrentAddressFragment fragment, ViewCurrentAddressPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRouter(ViewCurrentAddressFragment fragment, AppRouter router) {
        fragment.router = router;
    }
}
