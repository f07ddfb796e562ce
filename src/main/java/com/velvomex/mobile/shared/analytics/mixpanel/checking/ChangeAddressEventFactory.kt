/*
 * Builds the three change-address events, all under the ChangeAddress event identity. Each public
 * method hands the builder to one private helper that sets a screen and, except for the error
 * event, an action. The factory keeps no state, so each call is independent.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

class ChangeAddressEventFactory {

    companion object Keys {

        enum class Event : MixpanelIdentity {
            ChangeAddress,
        }

        enum class Screen : MixpanelIdentity {
            ConfirmCurrentAddress,
            ChangeAddressError,
            ViewCurrentAddress,
        }

        enum class Action : MixpanelIdentity {
            SaveNewAddress,
            ChangeCurrentAddress,
        }
    }

    fun changeAddressErrorEvent(): MixpanelEvent2 =
        buildEvent(Event.ChangeAddress) { applyChangeAddressError(this) }

    /**
     * The helper called here is applyConfirmCurrentAddress, which pairs the ConfirmCurrentAddress
     * screen with the SaveNewAddress action.
     */
    fun saveNewAddressEvent(): MixpanelEvent2 =
        buildEvent(Event.ChangeAddress) { applyConfirmCurrentAddress(this) }

    fun viewCurrentAddressEvent(): MixpanelEvent2 =
        buildEvent(Event.ChangeAddress) { applyViewCurrentAddress(this) }

    /**
     * The error event carries only its screen and no action.
     */
    private fun applyChangeAddressError(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.ChangeAddressError)
    }

    private fun applyConfirmCurrentAddress(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.ConfirmCurrentAddress)
        event.setAction(Action.SaveNewAddress)
    }

    private fun applyViewCurrentAddress(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.ViewCurrentAddress)
        event.setAction(Action.ChangeCurrentAddress)
    }
}
