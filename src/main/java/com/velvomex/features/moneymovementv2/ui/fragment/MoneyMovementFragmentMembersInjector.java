package com.velvomex.features.moneymovementv2.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;

import dagger.MembersInjector;

public abstract class MoneyMovementFragmentMembersInjector implements MembersInjector {
    /**
     * Writes the field directly, so bottomSheetMenuNew must stay visible within this package.
     */
    public static void injectBottomSheet(MoneyMovementFragment fragment, BottomSheetDialogController bottomSheet) {
        fragment.bottomSheetMenuNew = bottomSheet;
    }
}
