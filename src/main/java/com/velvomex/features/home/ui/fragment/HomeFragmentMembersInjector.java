/*
 * Static helpers that assign supplied dependencies directly to HomeFragment fields, one assignment
 * each with no checks. Method, parameter and field names differ, so the parameter type, not the
 * method name, tells which field a call fills.
 */
package com.velvomex.features.home.ui.fragment;

import com.velvomex.router.ContextPermissionChecker;
import com.velvomex.toolbar.ToolbarPresenterProvider;
import com.velvomex.toolbar.ToolbarStateFlowProvider;

public abstract class HomeFragmentMembersInjector implements dagger.MembersInjector {
    /**
     * A ToolbarPresenterProvider ends up in avatarDataProvider, whatever the method name says.
     */
    public static void injectDeeplinkSideEffectUseCaseProvider(HomeFragment homeFragment, ToolbarPresenterProvider toolbarPresenterProvider) {
        homeFragment.avatarDataProvider = toolbarPresenterProvider;
    }

    /**
     * A ContextPermissionChecker ends up in deeplinkRouter.
     */
    public static void injectRouter(HomeFragment homeFragment, ContextPermissionChecker contextPermissionChecker) {
        homeFragment.deeplinkRouter = contextPermissionChecker;
    }

    public static void injectToolbarController(HomeFragment homeFragment, ToolbarStateFlowProvider toolbarStateFlowProvider) {
        homeFragment.toolbarExclamationProvider = toolbarStateFlowProvider;
    }
}
