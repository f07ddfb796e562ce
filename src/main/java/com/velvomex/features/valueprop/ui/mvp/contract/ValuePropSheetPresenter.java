/*
 * Presenter contract for the sheet, adding callbacks for the sheet being shown and hidden.
 */
package com.velvomex.features.valueprop.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

public interface ValuePropSheetPresenter extends BasePresenter {
    void onSheetShown();
    void onSheetHidden();
}
