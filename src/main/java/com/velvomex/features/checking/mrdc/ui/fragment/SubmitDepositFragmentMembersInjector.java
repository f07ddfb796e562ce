/*
 * Static setters that write a presenter and an AppRouter into a SubmitDepositFragment's fields.
 * The class is abstract, so only these static methods are used.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import com.velvomex.features.checking.mrdc.ui.mvp.presenter.SubmitDepositPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SubmitDepositFragmentMembersInjector implements MembersInjector<SubmitDepositFragment> {
    public static void injectPresenter(SubmitDepositFragment instance, SubmitDepositPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(SubmitDepositFragment instance, AppRouter router) {
        instance.router = router;
    }
}
