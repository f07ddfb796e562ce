/*
 * Delivers one flow outcome as an Either of FailureReason (left) or SuccessReason (right).
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

public interface RecurringTransferResultListener {
    void onResult(arrow.core.Either<RecurringTransferFlowContract.FailureReason, RecurringTransferFlowContract.SuccessReason> result);
}
