/*
 * Static setters that each store one supplied dependency in a separate BankValuePropFragment
 * field, by reference and without checks, so they can run in any order.
 */
package com.velvomex.features.checking.home.ui.fragment;

import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.RouteLauncher;
import com.velvomex.toolbar.ToolbarPresenterProvider;
import com.velvomex.toolbar.ToolbarStateFlowProvider;

public abstract class BankValuePropFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectToolbarPresenter(BankValuePropFragment fragment, ToolbarPresenterProvider toolbarPresenter) {
        // toolbarPresenter is kept in avatarDataProvider, not in a field named after the
        // parameter.
        fragment.avatarDataProvider = toolbarPresenter;
    }

    public static void injectCheckingRouter(BankValuePropFragment fragment, RouteLauncher checkingRouter) {
        fragment.checkingRouter = checkingRouter;
    }

    public static void injectHomeFlow(BankValuePropFragment fragment, HomeFlow homeFlow) {
        // homeFlow goes into the field named flow.
        fragment.flow = homeFlow;
    }

    public static void injectRouter(BankValuePropFragment fragment, AppRouter router) {
        fragment.router = router;
    }

    public static void injectToolbarView(BankValuePropFragment fragment, ToolbarStateFlowProvider toolbarView) {
        // toolbarView is kept in toolbarExclamationProvider.
        fragment.toolbarExclamationProvider = toolbarView;
    }
}
