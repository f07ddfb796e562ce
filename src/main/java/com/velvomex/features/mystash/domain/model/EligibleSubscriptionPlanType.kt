/*
 * Plan tiers that an EligibleAccount names as its requiredTier.
 */
package com.velvomex.features.mystash.domain.model

internal enum class EligibleSubscriptionPlanType {
    SUBSCRIPTION_TYPE_PREMIUM_NINE_WITH_CONTENT,
    SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT,
    SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
}
