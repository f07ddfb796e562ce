/*
 * The domain enum of subscription payment capabilities. It has the same five constants as the
 * client enum, and SubscriptionPaymentCapabilityMapper maps each one by name.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.model

enum class SubscriptionPaymentCapability {
    CAPABILITY_NOT_APPLICABLE,
    CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION,
    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_ONLY_FROM_INTERNAL_FUNDING,
    CAPABILITY_PAID_FOR_SUBSCRIPTION,
    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING
}
