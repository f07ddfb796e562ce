/*
 * View contract for the deposit summary. Unlike the other contracts here, it does not extend
 * PresenterArgs; it handles done over alert and item views.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DepositSummaryView extends CombinedView, ToolbarEventListener,
        AlertView, ItemsView {
    void onDone();
}
