/*
 * Static setters that write a BottomSheetDialogController and a BuyConfirmationPresenter straight
 * into BuyConfirmationFragment's fields, without null checks.
 */
package com.velvomex.features.invest.buy.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.buy.ui.mvp.presenter.BuyConfirmationPresenter;

import dagger.MembersInjector;

public abstract class BuyConfirmationFragment_MembersInjector implements MembersInjector {
    /**
     * The controller is stored in the bottomSheetView field, despite the method and parameter
     * names.
     */
    public static void injectBottomSheetCallback(BuyConfirmationFragment fragment,
            BottomSheetDialogController bottomSheetView) {
        fragment.bottomSheetView = bottomSheetView;
    }

    public static void injectPresenter(BuyConfirmationFragment fragment, BuyConfirmationPresenter presenter) {
        fragment.presenter = presenter;
    }
}
