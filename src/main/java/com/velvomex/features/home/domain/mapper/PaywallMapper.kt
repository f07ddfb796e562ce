/*
 * Decides whether the subscription paywall applies. It returns true only when the client reports
 * that the user cannot pay for the subscription, and false for every other status.
 */
package com.velvomex.features.home.domain.mapper

import com.velvomex.client.experiences.model.home.CapabilityToPayForSubscription
import com.velvomex.client.experiences.model.home.CapabilityToPayForSubscriptionStatus

internal class PaywallMapper {

    fun isSubscriptionBlocked(
        capabilityToPay: CapabilityToPayForSubscription
    ): Boolean = capabilityToPay
        .data == CapabilityToPayForSubscriptionStatus.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION
}
