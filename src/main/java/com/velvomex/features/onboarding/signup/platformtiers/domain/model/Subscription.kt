/*
 * Domain subscription built by SubscriptionMapper, where savings is null when the client sends
 * none.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.model

import com.velvomex.internal.models.Money

data class Subscription(
    val plan: Plan,
    val billingFrequency: FrequencyUnit,
    val price: Money,
    val originalPrice: Money,
    val savings: Savings?,
)
