/*
 * Writes three dependencies into ErrorOpeningAccountValuePropFragment: its presenter, an AppRouter
 * kept as router, and a DestinationRegistry. Each method is a single assignment with no checks.
 */
package com.velvomex.features.checking.shared.ui.fragment;

import com.velvomex.features.checking.shared.ui.mvp.presenter.ErrorOpeningAccountValuePropPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.util.DestinationRegistry;

import dagger.MembersInjector;

public abstract class ErrorOpeningAccountValuePropFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(ErrorOpeningAccountValuePropFragment fragment, ErrorOpeningAccountValuePropPresenter errorOpeningAccountValuePropPresenter) {
        fragment.presenter = errorOpeningAccountValuePropPresenter;
    }

    public static void injectRouter(ErrorOpeningAccountValuePropFragment fragment, AppRouter appRouter) {
        fragment.router = appRouter;
    }

    /**
     * injectNavigator stores the DestinationRegistry in the field webViewModels.
     */
    public static void injectNavigator(ErrorOpeningAccountValuePropFragment fragment, DestinationRegistry destinationRegistry) {
        fragment.webViewModels = destinationRegistry;
    }
}
