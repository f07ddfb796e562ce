/*
 * Lists the five payment capability states that the Capabilities model carries, serialised through
 * Moshi by CapabilitiesJsonAdapter.
 */
package com.velvomex.client.customers.model.capabilities

enum class CapabilityToPayForSubscription {
    CAPABILITY_NOT_APPLICABLE,

    CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION,

    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_ONLY_FROM_INTERNAL_FUNDING,

    CAPABILITY_PAID_FOR_SUBSCRIPTION,

    CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING,
}
