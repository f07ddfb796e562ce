package com.velvomex.flows.banklink.ui.mvp.contract

/**
 * onSuccess in BankLinkFlowPresenter casts every status to this enum.
 */
interface MicroDepositFlowContract {

    /** Result enum for the micro deposit verification step. */
    enum class MicroDepositFlowStatus {
        /**
         * SUCCESS is the only constant, so the when in onSuccess covers every case without an else
         * branch.
         */
        SUCCESS,
    }
}
