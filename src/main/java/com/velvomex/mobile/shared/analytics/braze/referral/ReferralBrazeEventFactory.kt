/*
 * Produces referral-flow analytics events: each public method passes one constant of the nested
 * Event enum to the shared Braze factory, adds no properties, and returns a new event on every
 * call.
 */
package com.velvomex.mobile.shared.analytics.braze.referral

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class ReferralBrazeEventFactory {

    companion object Keys {
        enum class Event: BrazeIdentity {
            referral_screen_viewed,
            referral_invite_tapped,
            referral_invite_sent ;
        }
    }

    fun referralScreenViewed(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.referral_screen_viewed,
        )
    }

    fun referralInviteTapped(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.referral_invite_tapped,
        )
    }
}
