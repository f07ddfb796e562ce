/*
 * Defines the success and failure reasons that the recurring transfer flow reports to its
 * listener.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract

object RecurringTransferFlowContract {

    enum class SuccessReason {
        RECURRING_TRANSFER_SUCCESS,
        NAVIGATE_TO_DIRECT_DEPOSIT
    }

    enum class FailureReason {
        FAILED_TO_LOAD,
        IMMEDIATE_REJECTION
    }
}
