/*
 * Builds a BottomSheetCellPresenter through its no-argument constructor; each create() call
 * returns a new instance.
 */
package com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class BottomSheetCellPresenterFactory implements Factory {

    public static BottomSheetCellPresenter create() {
        return new BottomSheetCellPresenter();
    }
}
