package com.velvomex.features.simplehome.domain.model

/**
 * Indicates the capability of an account to pay for the current subscription.
 */
enum class SubscriptionPaymentCapability {
    /**
     * Indicates this capability is not applicable to the account
     */
    CAPABILITY_NOT_APPLICABLE,
    /**
     * Indicates the account cannot pay for subscription
     */
    CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION,

    /**
     * Indicates the account can pay for the subscription using internal funds only
     */
    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_ONLY_FROM_INTERNAL_FUNDING,

    /**
     * Indicates the account paid for the current subscription
     */
    CAPABILITY_PAID_FOR_SUBSCRIPTION,

    /**
     * Indicates if the customer has external funding to pay for the current subscription
     */
    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING
}
