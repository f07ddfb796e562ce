/*
 * Names the two subscription plan kinds a Plan2 can carry.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

enum class PlanType {
    SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT,
    SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
}
