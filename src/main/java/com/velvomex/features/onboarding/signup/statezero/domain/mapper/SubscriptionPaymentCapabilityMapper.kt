/*
 * Translates the client's subscription-payment capability constant to the domain constant of the
 * same name.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.mapper

import com.velvomex.client.customers.model.capabilities.CapabilityToPayForSubscription
import com.velvomex.features.onboarding.signup.statezero.domain.model.SubscriptionPaymentCapability

class SubscriptionPaymentCapabilityMapper {

    /**
     * This when is an expression with no else branch, so it must cover every client constant to
     * compile. If the client enum gains a constant, the build breaks here until a mapping is
     * added. Each of the five cases maps one to one, so no domain value is ever merged or lost.
     */
    fun map(clientModel: CapabilityToPayForSubscription): SubscriptionPaymentCapability = when (clientModel) {
        CapabilityToPayForSubscription.CAPABILITY_NOT_APPLICABLE -> SubscriptionPaymentCapability.CAPABILITY_NOT_APPLICABLE
        CapabilityToPayForSubscription.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION ->
            SubscriptionPaymentCapability.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION
        CapabilityToPayForSubscription.CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_ONLY_FROM_INTERNAL_FUNDING ->
            SubscriptionPaymentCapability.CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_ONLY_FROM_INTERNAL_FUNDING
        CapabilityToPayForSubscription.CAPABILITY_PAID_FOR_SUBSCRIPTION ->
            SubscriptionPaymentCapability.CAPABILITY_PAID_FOR_SUBSCRIPTION
        CapabilityToPayForSubscription.CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING ->
            SubscriptionPaymentCapability.CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING
    }
}
