/*
 * Static setters that each assign one dependency of CardPositionFragment by plain field
 * assignment. They do no validation, so null is stored unchanged and repeated calls overwrite. The
 * fragment's fields must be reachable from this package for these assignments to compile.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.card.ui.mvp.presenter.CardPositionPresenter;
import com.velvomex.router.AppRouter;

public abstract class CardPositionFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectPresenter(
            CardPositionFragment instance, CardPositionPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(
            CardPositionFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * The adapter parameter is named adapterCreate, but it is stored as-is in the adapter field.
     */
    public static void injectAdapter(
            CardPositionFragment instance, DiffAdapter adapterCreate) {
        instance.adapter = adapterCreate;
    }
    /**
     * The stored field is bottomSheetMenu.
     */
    public static void injectBottomSheetView(
            CardPositionFragment instance, BottomSheetDialogController bottomSheetView) {
        instance.bottomSheetMenu = bottomSheetView;
    }
}
