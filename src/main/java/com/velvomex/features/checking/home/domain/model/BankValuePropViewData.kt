/*
 * Home screen view data that carries only the mapped subscription tier.
 */
package com.velvomex.features.checking.home.domain.model

import com.velvomex.features.checking.shared.domain.model.SubscriptionTier

data class BankValuePropViewData(
    val subscriptionTier: SubscriptionTier,
)
