/*
 * Static setters that each assign one dependency to a PotentialFragment field, with no null checks
 * and no state; they may run in any order, and a repeated call overwrites the field.
 */
package com.velvomex.features.invest.portfolio.ui.fragment;

import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PotentialPresenter;
import com.velvomex.router.AppRouter;

public abstract class PotentialFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectGlossaryViewController(PotentialFragment instance, com.velvomex.base.ui.controller.GlossaryBottomSheetController glossaryViewController) {
        instance.glossaryViewController = glossaryViewController;
    }

    /**
     * Direct assignment requires the presenter field to be reachable from this package.
     */
    public static void injectPresenter(PotentialFragment instance, PotentialPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(PotentialFragment instance, AppRouter router) {
        instance.router = router;
    }
}
