package com.velvomex.features.invest.signup.smart.ui.mvp.contract

import com.velvomex.internal.models.StashAccountId2

/**
 * How the managed-portfolio sign-up ends, handed to its [RoboAccountNavigationHost]: every outcome but
 * [SuccessViewAccount] closes the screen; that one shows the new account.
 */
sealed class FlowOutcome {
    object Abort : FlowOutcome()

    object Dismiss : FlowOutcome()

    object SuccessTransfer : FlowOutcome()

    data class SuccessViewAccount(val accountId: StashAccountId2) : FlowOutcome()
}
