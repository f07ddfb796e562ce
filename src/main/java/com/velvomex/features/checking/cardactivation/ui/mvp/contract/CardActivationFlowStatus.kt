/*
 * Lists the outcomes a card activation flow can report: plain success, success with a follow-up
 * destination, and two kinds of failure.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract

interface CardActivationFlowContract {
    enum class CardActivationFlowStatus {
        SUCCESS,
        SUCCESS_NAV_MONEY_TRANSFER,
        SUCCESS_NAV_RECURRING_TRANSFER,
        SUCCESS_NAV_DIRECT_DEPOSIT,
        SUCCESS_NAV_CHOOSE_DEFAULT_STOCKBACK,
        SUCCESS_NAV_STOCKBACK_HOME,
        FAILURE_CALL_SUPPORT,
        FAILURE
    }
}
