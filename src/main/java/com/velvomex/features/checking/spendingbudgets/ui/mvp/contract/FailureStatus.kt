/*
 * Names the two failure outcomes, disposed or failed, for the spending budgets gateway.
 */
package com.velvomex.features.checking.spendingbudgets.ui.mvp.contract

interface SpendingBudgetsGatewayContract {
    enum class FailureStatus {
        DISPOSED, FAILED
    }
}
