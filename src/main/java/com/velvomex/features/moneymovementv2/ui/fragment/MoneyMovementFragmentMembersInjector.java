package com.velvomex.features.moneymovementv2.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;

import dagger.b;

public abstract class MoneyMovementFragmentMembersInjector implements b {
    /**
     * Writes the field directly, so bottomSheetMenuNew must stay visible within this package.
     */
    public static void injectBottomSheet(MoneyMovementFragment fragment, BottomSheetDialogController bottomSheet) {
        fragment.bottomSheetMenuNew = bottomSheet;
    }
}
