/*
 * Lists the reasons the add-money flow can report when it ends without success.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract

interface AddMoneyFlowContract {

    enum class FailureReason {
        FAILED_BANK_LINK,
        IMMEDIATE_REJECTION,
        CANCELLED
    }
}
