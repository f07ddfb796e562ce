/*
 * Static setters that assign the four injected fields of BuyAmountFragment directly, one field per
 * method, storing any value passed in without a null check.
 */
package com.velvomex.features.invest.buy.ui.fragment;

import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.invest.buy.ui.mvp.presenter.BuyAmountPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BuyAmountFragment_MembersInjector implements MembersInjector {
    public static void injectBottomSheetView(BuyAmountFragment fragment, BottomSheetDialogView bottomSheetView) {
        fragment.bottomSheetView = bottomSheetView;
    }

    /**
     * injectBaseController fills glossaryController with the GlossaryBottomSheetController.
     */
    public static void injectBaseController(BuyAmountFragment fragment,
            GlossaryBottomSheetController glossaryController) {
        fragment.glossaryController = glossaryController;
    }

    public static void injectPresenter(BuyAmountFragment fragment, BuyAmountPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * The AppRouter is stored in the fragment's router field.
     */
    public static void injectNavigator(BuyAmountFragment fragment, AppRouter router) {
        fragment.router = router;
    }
}
