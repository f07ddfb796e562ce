/*
 * Static helpers that write an AppRouter and a SnackbarView straight into the success fragment's
 * fields; calling either again replaces the earlier value, and null is stored as given.
 */
package com.velvomex.features.invest.setschedule.ui.fragment;

import com.velvomex.router.AppRouter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class SetAutoInvestSuccessFragmentMembersInjector
        implements MembersInjector {

    public static void injectRouter(SetAutoInvestSuccessFragment fragment, AppRouter router) {
        fragment.router = router;
    }

    public static void injectSnackbarView(SetAutoInvestSuccessFragment fragment, SnackbarView snackbarView) {
        fragment.snackbarView = snackbarView;
    }
}
