/*
 * Static setters, one per field, that write a navigator, a presenter and a router into a
 * ResetPasswordActivity; each call overwrites whatever value the field held.
 */
package com.velvomex.common.account.ui.activity;

import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter2;
import com.velvomex.router.AppRouter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class ResetPasswordActivityMembersInjector implements MembersInjector {
    /**
     * The FragmentNavigator goes into the field named fragmentManager.
     */
    public static void injectUtil(ResetPasswordActivity resetPasswordActivity, FragmentNavigator fragmentManager) {
        resetPasswordActivity.fragmentManager = fragmentManager;
    }

    public static void injectPresenter(ResetPasswordActivity resetPasswordActivity, ResetPasswordPresenter2 presenter) {
        resetPasswordActivity.presenter = presenter;
    }

    public static void injectRouter(ResetPasswordActivity resetPasswordActivity, AppRouter router) {
        resetPasswordActivity.router = router;
    }
}
