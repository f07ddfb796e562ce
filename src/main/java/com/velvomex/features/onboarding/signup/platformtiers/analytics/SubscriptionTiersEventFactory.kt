/*
 * Builds analytics events for the subscription tier selection screen and its billing frequency
 * choice, each method passing a fixed event name and string properties to the event builder. The
 * billing frequency events carry both the selected tier and the frequency, the tier events carry
 * only the tier, and the FAQ event carries only its own value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.analytics

import com.velvomex.analytics.api.mixpanel.model.builders.event

internal class SubscriptionTiersEventFactory {

    /**
     * The four billing frequency methods differ only in event name; each sends the caller's
     * strings under the tier_plan_selection and billing_frequency keys.
     */
    fun subscriptionBillingFrequencyClicked(
        subscriptionTierType: String,
        frequency: String
    ) = event("BillingFrequency_RadioButton_Clicked") {
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }

    fun subscriptionBillingFrequencyDismissed(
        subscriptionTierType: String,
        frequency: String
    ) = event("BillingFrequency_Dismiss") {
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }

    fun subscriptionBillingFrequencySubmitted(
        subscriptionTierType: String,
        frequency: String
    ) = event("BillingFrequency_Submitted") {
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }

    fun subscriptionBillingFrequencyViewed(
        subscriptionTierType: String,
        frequency: String
    ) = event("BillingFrequency_Viewed") {
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }

    /**
     * Sends its value under the faq_plan_selection key instead of tier_plan_selection.
     */
    fun subscriptionTierFaqExpanded(faqValue: String) = event("Subscription Tier Selection FAQ Clicked") {
        addProperties("faq_plan_selection" to faqValue)
    }

    /**
     * This method and the two after it use the same tier_plan_selection key as the billing
     * frequency events.
     */
    fun subscriptionTierPlansClicked(subscriptionTierType: String) = event("Subscription Tier Selection Plan Clicked") {
        addProperties("tier_plan_selection" to subscriptionTierType)
    }

    fun subscriptionTierPlansScreenViewed(subscriptionTierType: String) = event("Subscription Tier Selection Screen Viewed") {
        addProperties("tier_plan_selection" to subscriptionTierType)
    }

    fun subscriptionTierPlansSubmitted(subscriptionTierType: String) = event("Subscription Tier Selection Screen Clicked") {
        addProperties("tier_plan_selection" to subscriptionTierType)
    }
}
