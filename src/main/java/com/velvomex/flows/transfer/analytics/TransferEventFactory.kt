/*
 * Builds the two Mixpanel events for the contextual transfer selection screen. Both use the
 * MoneyMovement event name and that screen and differ only in action. Each public method passes a
 * private configuring function to MixpanelBuilders.buildEvent together with the event name.
 */
package com.velvomex.flows.transfer.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class TransferEventFactory {

    /**
     * Passed by reference to buildEvent as the builder's configuration.
     */
    private fun configureAddCash(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ContextualTransferSelection)
        event.setAction(Keys.Action.AddCash)
    }

    private fun configureMoveMoney(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.ContextualTransferSelection)
        event.setAction(Keys.Action.MoveMoneyStart)
    }

    fun addCashEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement, ::configureAddCash)
    }

    fun moveMoneyEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement, ::configureMoveMoney)
    }

    /**
     * The companion is named Keys, so Keys.Screen and the bare Screen name refer to the same enum.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity {
            MoneyMovement
        }

        enum class Screen : MixpanelIdentity {
            ContextualTransferSelection
        }

        enum class Action : MixpanelIdentity {
            MoveMoneyStart,
            AddCash
        }
    }
}
