/*
 * View contract for the tier-management screen that merges item lists, alerts, toolbar events,
 * result callbacks, and bottom-sheet layout and dismissal with four screen-specific methods.
 */
package com.velvomex.features.settings.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

import java.net.URI;

public interface TierManagementView
        extends CombinedView, ToolbarEventListener, ItemsView, AlertView,
        ResultCallback, BottomSheetLayoutView, BottomSheetDismissView {
    void refreshContent();

    /**
     * Success and error messages arrive as finished strings, so their wording is fixed before the
     * view receives them.
     */
    void showSuccessMessage(String message);

    void openUrl(URI uri);

    void showErrorMessage(String message);
}
