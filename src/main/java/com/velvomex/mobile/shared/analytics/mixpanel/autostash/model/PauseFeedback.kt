package com.velvomex.mobile.shared.analytics.mixpanel.autostash.model

import com.velvomex.analytics.api.braze.BrazeIdentity

/**
 * Represents the reasons provided by the user for pausing an automatic funding plan.
 */
enum class PauseFeedback: BrazeIdentity {
    NextPaycheck,
    UnexpectedExpense,
    LargeWithdrawals,
    UnclearUnderstandingOfTool,
    FoundDifferentTool,
    MarketDown,
    NotEnoughMoney,
    SomethingElse;

    /**
     * Each reason is reported by its constant name; renaming a constant changes what gets
     * recorded.
     */
}
