/*
 * Holds one subscription action and uses its action and state to tell whether a billing-frequency
 * change or a cancellation is still pending.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
class SubscriptionActionResponse(
    val action: SubscriptionAction,
    val executionDate: ZonedDateTime,
    val state: String,
    val newBillingFrequency: BillingFrequencyAction?,
    val oldBillingFrequency: BillingFrequencyAction?
) {

    /**
     * Matches only the exact lowercase string "pending", so "PENDING" gives false.
     */
    private val isPending: Boolean
        get() = state == STATE_PENDING

    /**
     * A pending UPDATE still returns false.
     */
    fun hasUpcomingBillingFrequencyChange(): Boolean =
        listOf(
            SubscriptionAction.INCREASE_BILLING_FREQUENCY,
            SubscriptionAction.DECREASE_BILLING_FREQUENCY
        ).contains(action) && isPending

    val isClosureAction: Boolean
        get() = action == SubscriptionAction.CANCEL && isPending

    companion object {

        private const val STATE_PENDING = "pending"
    }

}
