/*
 * Builds the Mixpanel events for the billing summary screen: one when it is viewed and one when
 * the user continues. Both attach the same three properties under the same keys, so the two events
 * can be matched on tier, billing frequency and plan.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.builders.event

class BillingSummaryEventFactory {

    fun subscriptionBillingSummaryViewed(
        subscriptionTierType: String,
        frequency: String,
        planType: String,
    ): MixpanelEvent {
        return event("BillingSummary_Viewed") {
            addProperties(
                "tier_plan_selection" to subscriptionTierType,
                "billing_frequency" to frequency,
                "plan_id" to planType
            )
        }
    }

    /**
     * Despite the clicked name, this emits the event named BillingSummary_Submitted, with the same
     * property keys as the viewed event.
     */
    fun subscriptionBillingSummaryContinueClicked(
        subscriptionTierType: String,
        frequency: String,
        planType: String,
    ): MixpanelEvent {
        return event("BillingSummary_Submitted") {
            addProperties(
                "tier_plan_selection" to subscriptionTierType,
                "billing_frequency" to frequency,
                "plan_id" to planType
            )
        }
    }
}
