package com.velvomex.features.onboarding.checkout.billingsummary.analytics

import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Handles analytics tracking specific to billing summary.
 */
class BillingSummaryAnalytics {

    /**
     * Builds an analytics event indicating that the Billing Summary has been submitted.
     *
     * @param subscriptionTierType The tier identifier the user is subscribing to.
     * @param frequency How often the user will be billed for the subscription.
     * @param planType The plan identifier.
     */
    fun billingSummarySubmittedEvent(subscriptionTierType: String, frequency: String, planType: String) =
        event("BillingSummary_Submitted") {
            // The property keys differ from the parameter names: subscriptionTierType is sent as
            // tier_plan_selection and planType as plan_id.
            addProperties(
                "tier_plan_selection" to subscriptionTierType,
                "billing_frequency" to frequency,
                "plan_id" to planType,
            )
        }

    /**
     * Builds an analytics event indicating the Billing Summary screen is being viewed.
     *
     * @param subscriptionTierType The tier identifier the user is subscribing to.
     * @param frequency How often the user will be billed for the subscription.
     * @param planType The plan identifier.
     */
    fun billingSummaryViewedEvent(subscriptionTierType: String, frequency: String, planType: String) =
        event("BillingSummary_Viewed") {
            // The viewed event uses the same three keys as the submitted event; change them
            // together so the two events stay comparable.
            addProperties(
                "tier_plan_selection" to subscriptionTierType,
                "billing_frequency" to frequency,
                "plan_id" to planType,
            )
        }
}
