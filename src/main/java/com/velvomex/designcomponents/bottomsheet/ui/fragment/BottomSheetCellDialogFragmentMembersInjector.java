package com.velvomex.designcomponents.bottomsheet.ui.fragment;

import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellDependency;

public abstract class BottomSheetCellDialogFragmentMembersInjector implements dagger.b {

    public static void injectPresenter(BottomSheetCellDialogFragment instance,
                                       BottomSheetCellDependency dependency) {
        // Writes the field directly, so dependency must not be private in
        // BottomSheetCellDialogFragment.
        instance.dependency = dependency;
    }
}
