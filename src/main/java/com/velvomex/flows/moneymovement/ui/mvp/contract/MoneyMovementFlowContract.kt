/*
 * Lists the follow-up steps a money-movement flow can take, including none.
 */
package com.velvomex.flows.moneymovement.ui.mvp.contract

class MoneyMovementFlowContract {
    enum class NextStep {
        NONE,
        BROWSE_INVESTMENTS,
        SHOW_RECURRING,
        MANAGE_SET_SCHEDULE,
        SHOW_BANK,
    }
}
