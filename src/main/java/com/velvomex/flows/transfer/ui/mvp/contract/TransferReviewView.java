/*
 * A review view that renders one TransferSuccessViewModel, on top of toolbar events and presenter
 * arguments.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.flows.transfer.ui.mvp.model.TransferSuccessViewModel;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

public interface TransferReviewView extends PresenterArgs, ToolbarEventListener {
    void showTransferModel(TransferSuccessViewModel transferSuccessViewModel);
}
