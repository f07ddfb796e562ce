/*
 * Builds analytics events for the verification flow. Each public method creates a
 * VerificationFlowStep event through the event builder and sets its action to the field that
 * changed. The Keys companion supplies the event and action identities as MixpanelIdentity enums.
 */
package com.velvomex.features.reopen.accountreopen.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.event

class VerificationEventFactory {
    /**
     * Each call returns a newly built event. The lambda runs with the builder as receiver, so this
     * is what gets passed to the private helper.
     */
    fun changedFirstNameEvent() = event(Keys.Event.VerificationFlowStep) {
        applyChangedFirstName(this)
    }

    /**
     * The helpers set only the action; the event name comes from the event call.
     */
    private fun applyChangedFirstName(event: NamedMixpanelEventBuilder) {
        event.action = Keys.Action.ChangedFirstName
    }

    fun changedLastNameEvent() = event(Keys.Event.VerificationFlowStep) {
        applyChangedLastName(this)
    }

    private fun applyChangedLastName(event: NamedMixpanelEventBuilder) {
        event.action = Keys.Action.ChangedLastName
    }

    fun changedStreetAddressEvent() = event(Keys.Event.VerificationFlowStep) {
        applyChangedStreetAddress(this)
    }

    private fun applyChangedStreetAddress(event: NamedMixpanelEventBuilder) {
        event.action = Keys.Action.ChangedStreetAddress
    }

    fun changedCityEvent() = event(Keys.Event.VerificationFlowStep) {
        applyChangedCity(this)
    }

    private fun applyChangedCity(event: NamedMixpanelEventBuilder) {
        event.action = Keys.Action.ChangedCity
    }

    fun changedStateEvent() = event(Keys.Event.VerificationFlowStep) {
        applyChangedState(this)
    }

    private fun applyChangedState(event: NamedMixpanelEventBuilder) {
        event.action = Keys.Action.ChangedState
    }

    fun changedZipEvent() = event(Keys.Event.VerificationFlowStep) {
        applyChangedZip(this)
    }

    private fun applyChangedZip(event: NamedMixpanelEventBuilder) {
        event.action = Keys.Action.ChangedZip
    }

    companion object Keys {
        /**
         * Event has a single entry, so every event built here has the same name and differs only
         * by its action.
         */
        enum class Event : MixpanelIdentity {
            VerificationFlowStep
        }

        /**
         * Action has one entry per public method. Tracking another field needs a new entry here
         * and a matching builder method.
         */
        enum class Action : MixpanelIdentity {
            ChangedFirstName,
            ChangedLastName,
            ChangedStreetAddress,
            ChangedCity,
            ChangedState,
            ChangedZip
        }
    }
}
