/*
 * Static setters that write the presenter, router and bottom-sheet controller of
 * CardOverviewFragment directly into its fields. A null is stored as given, and a second call
 * replaces the first value.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.card.ui.mvp.presenter.CardOverviewPresenter;
import com.velvomex.router.AppRouter;

public abstract class CardOverviewFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectPresenter(
            CardOverviewFragment instance, CardOverviewPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(
            CardOverviewFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * Writes the field bottomSheetMenu, whatever the method and parameter names say.
     */
    public static void injectBottomSheetView(
            CardOverviewFragment instance, BottomSheetDialogController bottomSheetView) {
        instance.bottomSheetMenu = bottomSheetView;
    }
}
