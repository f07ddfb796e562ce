/*
 * Maps the client billing summary's subscription type onto the settings SubscriptionType, each
 * client constant to the settings constant of the same name.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.BillingSummarySubscriptionType as ClientSubscriptionType
import com.velvomex.features.settings.domain.model.SubscriptionType

/**
 * Stateless; each call depends only on its argument.
 */
internal class SubscriptionTypeMapper {

    /**
     * The mapping is one-to-one, so for summaries built by BillingSummaryMapper, the name
     * SubscriptionManagementUiFactory reports to analytics matches the client constant's name.
     */
    fun toSubscriptionType(clientModel: ClientSubscriptionType): SubscriptionType {
        // There is no else branch. Adding a constant to the client enum leaves this when
        // non-exhaustive and breaks compilation until a matching case is written, and renaming a
        // settings constant changes the reported analytics name.
        return when (clientModel) {

            ClientSubscriptionType.SUBSCRIPTION_TYPE_INVEST_ONLY ->
                SubscriptionType.SUBSCRIPTION_TYPE_INVEST_ONLY

            ClientSubscriptionType.SUBSCRIPTION_TYPE_INVEST_ONLY_WITH_CONTENT ->
                SubscriptionType.SUBSCRIPTION_TYPE_INVEST_ONLY_WITH_CONTENT

            ClientSubscriptionType.SUBSCRIPTION_TYPE_INVEST_ONLY_FREE ->
                SubscriptionType.SUBSCRIPTION_TYPE_INVEST_ONLY_FREE

            ClientSubscriptionType.SUBSCRIPTION_TYPE_BASIC_THREE ->
                SubscriptionType.SUBSCRIPTION_TYPE_BASIC_THREE

            ClientSubscriptionType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT ->
                SubscriptionType.SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_NINE ->
                SubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_NINE

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT ->
                SubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT

            ClientSubscriptionType.SUBSCRIPTION_TYPE_BASIC_ONE ->
                SubscriptionType.SUBSCRIPTION_TYPE_BASIC_ONE

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PLAN_ONE ->
                SubscriptionType.SUBSCRIPTION_TYPE_PLAN_ONE

            ClientSubscriptionType.SUBSCRIPTION_TYPE_RETIRE_ONLY ->
                SubscriptionType.SUBSCRIPTION_TYPE_RETIRE_ONLY

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PLAN_TWO ->
                SubscriptionType.SUBSCRIPTION_TYPE_PLAN_TWO

            ClientSubscriptionType.SUBSCRIPTION_TYPE_CUSTOM_INVEST_PLUS_CUSTODIAL ->
                SubscriptionType.SUBSCRIPTION_TYPE_CUSTOM_INVEST_PLUS_CUSTODIAL

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PLAN_THREE ->
                SubscriptionType.SUBSCRIPTION_TYPE_PLAN_THREE

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PLAN_THREE_LEGACY ->
                SubscriptionType.SUBSCRIPTION_TYPE_PLAN_THREE_LEGACY

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_SIX ->
                SubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_SIX

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_SEVEN ->
                SubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_SEVEN

            ClientSubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_EIGHT ->
                SubscriptionType.SUBSCRIPTION_TYPE_PREMIUM_EIGHT

            // UNKNOWN is carried through as its own value, not replaced by any concrete plan.
            ClientSubscriptionType.UNKNOWN ->
                SubscriptionType.UNKNOWN
        }
    }
}
