/*
 * Callbacks a transfer screen uses to move the flow on. The first four hand the current
 * LoaderModel or TransferModel forward; the last two report success, with a follow-up and status
 * messages, or failure, with an error response.
 */
package com.velvomex.alnozo.transactions;

import com.velvomex.alnozo.api.model.ErrorResponse;
import com.velvomex.alnozo.api.model.FollowUp;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.StatusMessage;

import java.util.List;

/**
 * Fragment flow for transactions
 *
 */

public interface OnTransferListener {
    void onTransferStart(LoaderModel loaderModel);
    void onTransferAmount(TransferModel transferModel);
    void onTransferAutoStashSelected(TransferModel transferModel);
    void onTransferToSelected(TransferModel transferModel);
    void onTransferSuccess(FollowUp followUp, List<StatusMessage> messages);
    void onTransferFailure(ErrorResponse errorResponse);
}
