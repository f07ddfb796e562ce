/*
 * Adds a single showLoading request on top of PresenterArgs.
 */
package com.velvomex.features.invest.tax.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface TaxDocumentContract extends PresenterArgs {

    void showLoading();
}
