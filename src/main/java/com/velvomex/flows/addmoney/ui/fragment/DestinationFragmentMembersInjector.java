/*
 * Offers static setters that each assign one dependency of a DestinationFragment directly to a
 * field of the same name. The dependencies are a bottom sheet presenter, a bottom sheet dialog
 * controller, the DestinationPresenter and the AppRouter. Each setter writes a different field, so
 * the order of calls does not matter, and none checks for null.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.flows.addmoney.ui.mvp.presenter.DestinationPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class DestinationFragmentMembersInjector implements MembersInjector<DestinationFragment> {
    public static void injectBottomSheetView(DestinationFragment fragment, BottomSheetPresenter bottomSheetMenu) {
        fragment.bottomSheetMenu = bottomSheetMenu;
    }

    /**
     * Writes bottomSheetMenuNew, a field separate from bottomSheetMenu, so the fragment holds both
     * bottom sheet objects at once.
     */
    public static void injectBottomSheetContainer(DestinationFragment fragment, BottomSheetDialogController bottomSheetMenuNew) {
        fragment.bottomSheetMenuNew = bottomSheetMenuNew;
    }

    public static void injectPresenter(DestinationFragment fragment, DestinationPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRouter(DestinationFragment fragment, AppRouter router) {
        fragment.router = router;
    }
}
