/*
 * Creates analytics events for the account-closing flow, one factory method per screen view or
 * offer acceptance. Each method passes one constant of the nested Event enum to buildEvent as the
 * event name and sets no other attributes.
 */
package com.velvomex.features.settings.closeaccount.analytics.braze

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.buildEvent

class CloseAccountBrazeEventFactory {
    internal companion object Keys {
        /**
         * Constants implement BrazeIdentity so they can be passed straight to buildEvent as names.
         * Each factory method below uses exactly one of them.
         */
        internal enum class Event : BrazeIdentity {
            start_cancelation_screen_view,
            cancel_step1_screen_view,
            cancel_step2_screen_view,
            cancel_step3_screen_view,
            ira_distribution_form_screen_view,
            cancel_complete_screen_view,
            stash_growth_monthly_rebate_offer_accepted,
        }
    }

    fun cancelStep2ScreenViewEvent(): BrazeEvent =
        buildEvent(
            name = Keys.Event.cancel_step2_screen_view,
        )

    fun cancelCompleteScreenViewEvent(): BrazeEvent =
        buildEvent(
            name = Keys.Event.cancel_complete_screen_view,
        )

    fun startCancelationScreenViewEvent(): BrazeEvent =
        buildEvent(
            name = Keys.Event.start_cancelation_screen_view,
        )

    fun cancelStep1ScreenViewEvent(): BrazeEvent =
        buildEvent(
            name = Keys.Event.cancel_step1_screen_view,
        )

    fun cancelStep3ScreenViewEvent(): BrazeEvent =
        buildEvent(
            name = Keys.Event.cancel_step3_screen_view,
        )

    /**
     * Unlike the other methods, this one reports that an offer was accepted rather than that a
     * screen was viewed.
     */
    fun monthlyRebateOfferAcceptedEvent(): BrazeEvent =
        buildEvent(
            name = Keys.Event.stash_growth_monthly_rebate_offer_accepted,
        )

}
