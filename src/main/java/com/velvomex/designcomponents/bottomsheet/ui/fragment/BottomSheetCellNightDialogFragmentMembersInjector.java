package com.velvomex.designcomponents.bottomsheet.ui.fragment;

import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellDependency;

public abstract class BottomSheetCellNightDialogFragmentMembersInjector implements dagger.b {

    public static void injectPresenter(BottomSheetCellNightDialogFragment instance,
            BottomSheetCellDependency dependency) {
        // Writes the field directly, so dependency must not be private in
        // BottomSheetCellNightDialogFragment.
        instance.dependency = dependency;
    }
}
