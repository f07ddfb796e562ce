package com.velvomex.productaddon.ui.mvp.contract

/**
 * Holds the outcome values that AddOnFlow reports through its AddOnCompleteListener.
 */
class AddOnFlowContract {

    /**
     * Outcomes reported when the add-on flow completes.
     */
    enum class AddOnCompleteStep {

        /**
         * Flagged when the flow completed successfully.
         */
        SUCCESS,

        /**
         * Flagged when the user is not allowed to trade.
         */
        INVEST_TRADING_BLOCKED
    }
}
