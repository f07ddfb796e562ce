/*
 * Builds Sprig analytics events for the tier-change confirmation screens, one for each direction.
 * Each event is keyed by a constant of the nested Event enum and flagged with screenView(true).
 */
package com.velvomex.features.settings.analytics

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigEventKey
import com.velvomex.analytics.api.sprig.model.builders.event

class SprigTierPlanEventFactory {
    fun screenViewTierChangeConfirmUpgrade(): SprigEvent = event(Keys.Event.confirm_tier_upgrade) {
        screenView(true)
    }

    fun screenViewTierChangeConfirmDowngrade(): SprigEvent = event(Keys.Event.confirm_tier_downgrade) {
        screenView(true)
    }

    companion object Keys {
        /**
         * Implements SprigEventKey so that event() accepts these constants directly as keys.
         */
        enum class Event : SprigEventKey {
            confirm_tier_upgrade,
            confirm_tier_downgrade;


        }
    }
}
