package com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter;

import dagger.internal.e;

public abstract class BottomSheetCellPresenterFactory implements e {

    public static BottomSheetCellPresenter create() {
        // Returns a new presenter on every call. Its dependency is set separately, through
        // injectDependency.
        return new BottomSheetCellPresenter();
    }
}
