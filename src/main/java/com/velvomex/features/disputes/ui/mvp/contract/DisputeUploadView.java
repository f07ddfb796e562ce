/*
 * View contract for the dispute upload step, laid out in a bottom sheet. Besides toolbar, item
 * list, alert and close support, it can lay out and dismiss the sheet. It can also preview a photo
 * given by Uri, open a page described by a WebViewModel, and move on to the dispute details for a
 * DisputeActionId.
 */
package com.velvomex.features.disputes.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.disputes.domain.DisputeActionId;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DisputeUploadView extends CombinedView, ToolbarEventListener, ItemsView,
        BottomSheetLayoutView, BottomSheetDismissView, CloseView, AlertView {

    void showDisputeDetails(DisputeActionId id);

    /**
     * This is declared separately from the inherited bottom-sheet dismissal, so an implementer
     * provides both.
     */
    void dismissUpload();

    /**
     * The parameter name refers to a transaction receipt, but any WebViewModel is accepted.
     */
    void navigateTo(WebViewModel receiptTransactionWebViewModel);

    void showPhotoPreview(Uri photoUri);
}
