/*
 * Merges the combined, item list, alert, retry and bottom sheet view roles into one type, and adds
 * displayDocument, which receives a WebViewModel.
 */
package com.velvomex.features.invest.tax.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface TaxDocumentView extends CombinedView, ItemsView, AlertView, Retryable, BottomSheetLayoutView {

    void displayDocument(WebViewModel webViewModel);
}
