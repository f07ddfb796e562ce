package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.status.Subscription
import com.velvomex.client.customers.model.subscriptions.status.SubscriptionStatus
import com.velvomex.features.settings.models.SubscriptionState

class SubscriptionStatusMapper {

    /**
     * Exhaustive over SubscriptionStatus, so a new status must be mapped here before it compiles.
     */
    fun mapSubscriptionStatus(subscription: Subscription): SubscriptionState {
        return when (subscription.status) {
            SubscriptionStatus.CREATED -> SubscriptionState.Created
            SubscriptionStatus.ACTIVE -> SubscriptionState.Active
            SubscriptionStatus.OFFBOARDING -> SubscriptionState.Offboarding
            // PENDING_CANCELLATION requires a cancellationDate: a null date throws
            // NullPointerException.
            SubscriptionStatus.PENDING_CANCELLATION ->
                subscription.cancellationDate!!
                    .let(SubscriptionState::PendingCancellation)

            SubscriptionStatus.CANCELLED -> SubscriptionState.Cancelled
            SubscriptionStatus.UNKNOWN -> SubscriptionState.Unknown
        }
    }
}
