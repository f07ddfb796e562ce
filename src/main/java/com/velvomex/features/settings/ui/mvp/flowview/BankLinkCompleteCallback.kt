package com.velvomex.features.settings.ui.mvp.flowview

import arrow.core.Either
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow

/**
 * Forwards the result of the bank link flow to the subscription management flow.
 */
internal class BankLinkCompleteCallback(
    private val flow: SubscriptionManagementFlow,
) : (Either<Any, Unit>) -> Unit {
    /**
     * Passes failure and success through unchanged; the flow decides how to handle each.
     */
    override fun invoke(result: Either<Any, Unit>) {
        flow.onBankLinkFlowComplete(result)
    }
}
