/*
 * Enumerates whether a subscription is applicable, paid, unpayable, or payable only from internal
 * or also external funding.
 */
package com.velvomex.features.invest.portfolio.domain.models

enum class SubscriptionPaymentCapability {
    CAPABILITY_NOT_APPLICABLE,
    CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION,
    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_ONLY_FROM_INTERNAL_FUNDING,
    CAPABILITY_PAID_FOR_SUBSCRIPTION,
    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING
}
