/*
 * Translates the client's subscription plan tier into the domain EligibleSubscriptionPlanType.
 * Each of the three named tiers maps to the domain value of the same name.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.features.mystash.domain.model.EligibleSubscriptionPlanType

internal class EligibleSubscriptionPlanTypeMapper {
    fun toDomainEligibleSubscriptionPlanType(
        clientModel: com.velvomex.client.customers.model.subscriptions.EligibleSubscriptionPlanType,
    ): EligibleSubscriptionPlanType = when (clientModel) {
        com.velvomex.client.customers.model.subscriptions.EligibleSubscriptionPlanType.SUBSCRIPTION_TYPE_PREMIUM_NINE_WITH_CONTENT -> EligibleSubscriptionPlanType.SUBSCRIPTION_TYPE_PREMIUM_NINE_WITH_CONTENT
        com.velvomex.client.customers.model.subscriptions.EligibleSubscriptionPlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT -> EligibleSubscriptionPlanType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT
        com.velvomex.client.customers.model.subscriptions.EligibleSubscriptionPlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT -> EligibleSubscriptionPlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
        // UNSPECIFIED falls back to SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT, so the domain type
        // never holds an unspecified tier. Because EligibleAccountsMapper does not filter on tier,
        // accounts with an unspecified tier come out as requiring that tier.
        com.velvomex.client.customers.model.subscriptions.EligibleSubscriptionPlanType.UNSPECIFIED -> EligibleSubscriptionPlanType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT
    }
}
