/*
 * Static setters, each writing one injected dependency straight into a package-visible field of
 * CheckoutActivity. None checks for null, so a null argument leaves that field null.
 */
package com.velvomex.features.onboarding.checkout.main.ui.activity;

import com.velvomex.features.onboarding.checkout.main.ui.mvp.flowview.CheckoutFlowView;
import com.velvomex.features.onboarding.checkout.main.ui.mvp.presenter.CheckoutActivityPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.RouteLauncher;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

public abstract class CheckoutActivityMembersInjector implements MembersInjector<CheckoutActivity> {

    public static void injectAlert(CheckoutActivity instance, AlertDisplayer alert) {
        // The AlertDisplayer is stored under the field name alertUtils, not alert.
        instance.alertUtils = alert;
    }

    public static void injectPresenter(CheckoutActivity instance, CheckoutActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFlowView(CheckoutActivity instance, CheckoutFlowView flowView) {
        instance.flowView = flowView;
    }

    public static void injectCheckingRouter(CheckoutActivity instance, RouteLauncher checkingRouter) {
        // The RouteLauncher goes into checkingRouter, kept apart from the AppRouter that
        // injectRouter sets.
        instance.checkingRouter = checkingRouter;
    }

    public static void injectRouter(CheckoutActivity instance, AppRouter router) {
        instance.router = router;
    }
}
