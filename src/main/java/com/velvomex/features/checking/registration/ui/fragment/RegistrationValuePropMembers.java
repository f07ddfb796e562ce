/*
 * Static setters that fill a RegistrationValuePropFragment with its presenter, two routers, two
 * list adapters and a bottom-sheet controller. Each one writes a single field of the fragment and
 * does nothing else, so the setters can run in any order.
 */
package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationValuePropPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.RouteLauncher;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * RegistrationValuePropFragment}.
 */
public abstract class RegistrationValuePropMembers implements MembersInjector<RegistrationValuePropFragment> {

    public static void setPresenter(RegistrationValuePropFragment valuePropFragment,
                                    RegistrationValuePropPresenter valuePropPresenter) {
        valuePropFragment.presenter = valuePropPresenter;
    }

    public static void setRouter(RegistrationValuePropFragment valuePropFragment,
                                 AppRouter appRouter) {
        valuePropFragment.router = appRouter;
    }

    /**
     * The RouteLauncher is kept in checkingRouter, separate from the AppRouter held in router.
     */
    public static void setCheckingRouter(RegistrationValuePropFragment valuePropFragment,
                                         RouteLauncher routeLauncher) {
        valuePropFragment.checkingRouter = routeLauncher;
    }

    /**
     * Both this method and setSecondaryAdapter take a DiffAdapter, so the method called decides
     * the field, not the argument's type. This one fills adapter.
     */
    public static void setAdapter(RegistrationValuePropFragment valuePropFragment,
                                  DiffAdapter adapter) {
        valuePropFragment.adapter = adapter;
    }

    /**
     * Fills footerAdapter. Passing the same instance here and to setAdapter makes both fields
     * refer to one adapter.
     */
    public static void setSecondaryAdapter(RegistrationValuePropFragment valuePropFragment,
                                           DiffAdapter adapter) {
        valuePropFragment.footerAdapter = adapter;
    }

    public static void setBottomSheetView(RegistrationValuePropFragment valuePropFragment,
                                          BottomSheetDialogController bottomSheetDialogController) {
        valuePropFragment.bottomSheetMenu = bottomSheetDialogController;
    }
}
