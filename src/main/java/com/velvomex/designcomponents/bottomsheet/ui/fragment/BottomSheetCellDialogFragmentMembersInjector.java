package com.velvomex.designcomponents.bottomsheet.ui.fragment;

import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter;

public abstract class BottomSheetCellDialogFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectPresenter(BottomSheetCellDialogFragment instance,
                                       BottomSheetCellPresenter presenter) {
        // Writes the field directly, so presenter must not be private in
        // BottomSheetCellDialogFragment.
        instance.presenter = presenter;
    }
}
