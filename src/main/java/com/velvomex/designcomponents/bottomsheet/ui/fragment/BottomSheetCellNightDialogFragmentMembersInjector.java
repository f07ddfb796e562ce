package com.velvomex.designcomponents.bottomsheet.ui.fragment;

import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter;

public abstract class BottomSheetCellNightDialogFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectPresenter(BottomSheetCellNightDialogFragment instance,
            BottomSheetCellPresenter presenter) {
        // Writes the field directly, so presenter must not be private in
        // BottomSheetCellNightDialogFragment.
        instance.presenter = presenter;
    }
}
