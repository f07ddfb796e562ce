/*
 * Static setters used for Dagger members injection that store a ChangeAddressErrorPresenter and an
 * AppRouter in a ChangeAddressErrorFragment's fields. Neither setter checks for null.
 */
package com.velvomex.features.checking.address.ui.fragment;

import com.velvomex.features.checking.address.ui.mvp.presenter.ChangeAddressErrorPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class ChangeAddressErrorFragmentMembersInjector implements MembersInjector {

    public static void injectPresenter(ChangeAddressErrorFragment fragment, ChangeAddressErrorPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRouter(ChangeAddressErrorFragment fragment, AppRouter router) {
        fragment.router = router;
    }
}
