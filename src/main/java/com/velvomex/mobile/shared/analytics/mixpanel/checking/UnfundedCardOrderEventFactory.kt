/*
 * Builds analytics events for the unfunded card order flow, which has an address screen and a
 * confirmation screen. Each method passes the UnfundedCardOrder event identity to
 * MixpanelBuilders.buildEvent and sets one of those two screen names. The update and
 * call-to-action methods also set an action. The confirmation methods also take an optional
 * origin. The class keeps no state.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class UnfundedCardOrderEventFactory {

    fun addressUpdated() =  MixpanelBuilders.buildEvent(Keys.Event.UnfundedCardOrder) {
        setScreenName(Keys.Screen.UnfundedCardOrderAddress)
        setAction(Keys.Action.AddressUpdated)
    }

    fun addressCta() =  MixpanelBuilders.buildEvent(Keys.Event.UnfundedCardOrder) {
        setScreenName(Keys.Screen.UnfundedCardOrderAddress)
        setAction(Keys.Action.UnfundedCardOrderAddressCTA)
    }

    /**
     * This is a screen-only event with no action, unlike addressUpdated and addressCta.
     */
    fun addressScreen() =  MixpanelBuilders.buildEvent(Keys.Event.UnfundedCardOrder) {
        setScreenName(Keys.Screen.UnfundedCardOrderAddress)
    }

    /**
     * origin defaults to null and is passed to setOrigin as given, whether or not the caller
     * supplied one; the handling of a null origin is left to MixpanelBuilders.
     */
    fun confirmationCta(origin: String? = null) =  MixpanelBuilders.buildEvent(Keys.Event.UnfundedCardOrder) {
        setScreenName(Keys.Screen.UnfundedCardOrderConfirmation)
        setAction(Keys.Action.UnfundedCardOrderConfirmationCTA)
        setOrigin(origin)
    }

    fun confirmationScreen(origin: String? = null) =  MixpanelBuilders.buildEvent(Keys.Event.UnfundedCardOrder) {
        setScreenName(Keys.Screen.UnfundedCardOrderConfirmation)
        setOrigin(origin)
    }
    /**
     * Centralized object to hold every Mixpanel constant
     * used in [UnfundedCardOrderEventFactory].
     */
    companion object Keys {
        // region Event names
        enum class Event : MixpanelIdentity {
            UnfundedCardOrder;

        }
        // endregion

        // region Screen names
        enum class Screen : MixpanelIdentity {
            UnfundedCardOrderAddress,
            UnfundedCardOrderConfirmation,
            FirstTimeFund;

        }

        enum class Action: MixpanelIdentity {
            AddressUpdated,
            UnfundedCardOrderAddressCTA,
            UnfundedCardOrderConfirmationCTA,
            OneTimeTransfer,
            RecurringTransfers,
            DirectDeposit;

        }
    }
}
