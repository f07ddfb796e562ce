/*
 * Static setters that assign each dependency of DefaultStockBackBottomSheetDialogFragment to a
 * field directly, with no null check. Repeat calls overwrite the field, and the calls can run in
 * any order. Most field names differ from the method and parameter names, so search the fragment
 * by field.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.features.invest.card.ui.mvp.presenter.DefaultStockBackBottomSheetDialogPresenter;
import com.velvomex.features.invest.card.utils.TextCycleAnimator;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

public abstract class DefaultStockBackBottomSheetDialogFragmentMembersInjector implements dagger.MembersInjector {

    /**
     * The AlertDisplayer is stored in alertUtils.
     */
    public static void injectAlertDialogHandler(
            DefaultStockBackBottomSheetDialogFragment instance, AlertDisplayer alertDialogHandler) {
        instance.alertUtils = alertDialogHandler;
    }

    public static void injectPresenter(
            DefaultStockBackBottomSheetDialogFragment instance, DefaultStockBackBottomSheetDialogPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The InlineProgressController is stored in loaderView.
     */
    public static void injectProgressIndicator(
            DefaultStockBackBottomSheetDialogFragment instance, InlineProgressController progressIndicator) {
        instance.loaderView = progressIndicator;
    }
    /**
     * The TextCycleAnimator is stored in animationUtil.
     */
    public static void injectCardViewUtils(
            DefaultStockBackBottomSheetDialogFragment instance, TextCycleAnimator cardViewUtils) {
        instance.animationUtil = cardViewUtils;
    }
}
