/*
 * Lists the capability states a subscription-payment status can take.
 */
package com.velvomex.client.experiences.model.home

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Unknown values fall back to CAPABILITY_UNSPECIFIED.
 */
@FallbackEnum(name = "CAPABILITY_UNSPECIFIED")
enum class CapabilityToPayForSubscriptionStatus {
    CAPABILITY_NOT_APPLICABLE,

    CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION,

    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_ONLY_FROM_INTERNAL_FUNDING,

    CAPABILITY_PAID_FOR_SUBSCRIPTION,

    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING,

    /**
     * This name must stay unchanged: the annotation above refers to it by string, so a rename
     * would not be caught at compile time.
     */
    CAPABILITY_UNSPECIFIED
}
