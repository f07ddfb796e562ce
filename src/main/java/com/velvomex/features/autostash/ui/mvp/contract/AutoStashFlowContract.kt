/*
 * Groups flow outcome codes: three failure reasons and one success reason.
 */
package com.velvomex.features.autostash.ui.mvp.contract

interface AutoStashFlowContract {

    enum class FailureReason {
        INVALID_ROUTE,
        FAILED_TO_LOAD,
        FAILED_BANK_LINK
    }

    enum class SuccessReason {
        FINISHED
    }
}
