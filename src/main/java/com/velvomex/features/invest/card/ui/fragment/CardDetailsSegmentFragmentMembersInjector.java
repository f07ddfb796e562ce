/*
 * Static setters that assign each dependency of CardDetailsSegmentFragment straight to its field,
 * with no null check and no guard against reassignment. Each call stands alone, so order is free.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.features.invest.card.ui.mvp.presenter.CardDetailsSegmentPresenter;

public abstract class CardDetailsSegmentFragmentMembersInjector implements dagger.MembersInjector {

    /**
     * The parameter is named viewModel, but it is typed and stored as the presenter.
     */
    public static void injectPresenter(
            CardDetailsSegmentFragment instance, CardDetailsSegmentPresenter viewModel) {
        instance.presenter = viewModel;
    }

    /**
     * In this fragment bottomSheetMenu holds a BottomSheetPresenter rather than a
     * BottomSheetDialogController.
     */
    public static void injectBottomSheetDialogView(
            CardDetailsSegmentFragment instance, BottomSheetPresenter bottomSheetView) {
        instance.bottomSheetMenu = bottomSheetView;
    }
    public static void injectDialogHandler(
            CardDetailsSegmentFragment instance, DialogShower dialogHandler) {
        instance.dialogs = dialogHandler;
    }
}
