package com.velvomex.features.onboarding.signup.platformtiers.analytics

import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Helper class to build Analytics event for Plan Selection screen.
 */
class PlanSelectionAnalytics {
    /**
     * Event to track view of the screen.
     */
    fun screenViewed(subscriptionTierType: String) = event(
        "Subscription Tier Selection Screen Viewed"
    ) {
        // Every tier event in this class sends the tier under "tier_plan_selection". Renaming the
        // key in one event alone would split that property across events.
        addProperties("tier_plan_selection" to subscriptionTierType)
    }

    /**
     * Event to track plan selection.
     */
    internal fun planClicked(subscriptionTierType: String) = event(
        "Subscription Tier Selection Plan Clicked"
    ) {
        // This is internal, unlike the other builders, so it can only be called from within this
        // module.
        addProperties("tier_plan_selection" to subscriptionTierType)
    }

    /**
     * Event to track FAQ item click.
     *
     * @param faqValue The FAQ value to track.
     */
    fun faqClicked(faqValue: String) = event(
        "Subscription Tier Selection FAQ Clicked"
    ) {
        // FAQ clicks use their own "faq_plan_selection" key rather than the tier key.
        addProperties("faq_plan_selection" to faqValue)
    }

    /**
     * Event to track the button click.
     */
    fun screenClicked(subscriptionTierType: String) = event(
        "Subscription Tier Selection Screen Clicked"
    ) {
        addProperties("tier_plan_selection" to subscriptionTierType)
    }

    /**
     * Event to track when the billing frequency modal is viewed.
     */
    fun billingFrequencyViewed(
        subscriptionTierType: String,
        frequency: String,
    ) = event(
        "BillingFrequency_Viewed",
    ) {
        // The four billing frequency events send the same two properties and differ only in event
        // name. Their names use underscores, unlike the sentence-style names above.
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }

    /**
     * Event to track when the user acted on the billing frequency modal.
     */
    fun billingFrequencySubmitted(
        subscriptionTierType: String,
        frequency: String,
    ) = event(
        "BillingFrequency_Submitted",
    ) {
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }

    /**
     * Event to track when the billing frequency modal dismissed.
     */
    fun billingFrequencyDismiss(subscriptionTierType: String,
                                frequency: String,) = event(
        "BillingFrequency_Dismiss"
    ) {
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }

    /**
     * Event to track when the radio button is clicked.
     */
    fun billingFrequencyRadioClicked(subscriptionTierType: String,
                                     frequency: String,) = event(
        "BillingFrequency_RadioButton_Clicked"
    ) {
        addProperties(
            "tier_plan_selection" to subscriptionTierType,
            "billing_frequency" to frequency
        )
    }
}
