/*
 * Builds the three analytics events for the duplicate social security number screen. Each method
 * passes the same VerifyAccount event and DuplicateSsn screen to MixpanelEvents.event, so all
 * three share one event name and differ only in the action key.
 */
package com.velvomex.features.onboarding.shared.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelEvents

/**
 * Event factory for the duplicate social security number sad path screen.
 */
class OnboardingSocialSecurityDuplicateEventFactory {

    companion object Keys {
        enum class Event : MixpanelEventProperty {
            VerifyAccount,
        }
        enum class Screen : MixpanelEventProperty {
            DuplicateSsn,
        }
        /**
         * Each constant is used by exactly one factory method below, and it is what tells the
         * three events apart.
         */
        enum class Action : MixpanelEventProperty {
            ViewDuplicateSadPath,
            DuplicateSadPathLogin,
            DuplicateSadPathContactSupport,
        }
    }

    /**
     * Records the screen being shown, not a tap.
     */
    fun socialSecurityDuplicateScreenViewed(): MixpanelEvent =
        MixpanelEvents.event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.DuplicateSsn)
            action(Keys.Action.ViewDuplicateSadPath)
        }

    fun socialSecurityDuplicateLoginCtaTapped(): MixpanelEvent =
        MixpanelEvents.event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.DuplicateSsn)
            action(Keys.Action.DuplicateSadPathLogin)
        }

    fun socialSecurityDuplicateContactSupportTapped(): MixpanelEvent =
        MixpanelEvents.event(Keys.Event.VerifyAccount) {
            screen(Keys.Screen.DuplicateSsn)
            action(Keys.Action.DuplicateSadPathContactSupport)
        }
}
