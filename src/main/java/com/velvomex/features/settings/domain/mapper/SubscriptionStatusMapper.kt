/*
 * Maps a client subscription's status onto the domain SubscriptionStatus, one case per client
 * constant, attaching the cancellation date only for pending cancellation.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.status.Subscription
import com.velvomex.client.customers.model.subscriptions.status.SubscriptionStatus as ClientSubscriptionStatus
import com.velvomex.features.settings.models.SubscriptionStatus

class SubscriptionStatusMapper {

    fun mapSubscriptionStatus(subscription: Subscription): SubscriptionStatus {
        return when (subscription.status) {
            ClientSubscriptionStatus.CREATED -> SubscriptionStatus.Created
            ClientSubscriptionStatus.ACTIVE -> SubscriptionStatus.Active
            ClientSubscriptionStatus.OFFBOARDING -> SubscriptionStatus.Offboarding
            // PendingCancellation needs a date, and the !! throws NullPointerException if this
            // status arrives without a cancellation date, rather than falling back to another
            // status.
            ClientSubscriptionStatus.PENDING_CANCELLATION ->
                subscription.cancellationDate!!
                    .let(SubscriptionStatus::PendingCancellation)

            ClientSubscriptionStatus.CANCELLED -> SubscriptionStatus.Cancelled
            ClientSubscriptionStatus.UNKNOWN -> SubscriptionStatus.Unknown
        }
    }
}
