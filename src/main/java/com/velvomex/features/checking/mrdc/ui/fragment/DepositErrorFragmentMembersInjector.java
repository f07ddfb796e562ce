/*
 * Static setters that write a presenter and an AppRouter straight into a DepositErrorFragment's
 * fields, so those fields must be visible within this package. The class is abstract and adds no
 * injectMembers body, so callers use only its static methods.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import com.velvomex.features.checking.mrdc.ui.mvp.presenter.DepositErrorPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class DepositErrorFragmentMembersInjector implements MembersInjector<DepositErrorFragment> {
    public static void injectPresenter(DepositErrorFragment instance, DepositErrorPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(DepositErrorFragment instance, AppRouter router) {
        instance.router = router;
    }
}
