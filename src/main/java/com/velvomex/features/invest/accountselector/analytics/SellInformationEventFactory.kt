/*
 * Builds the three Sell Information analytics events under the TransactionSell event name. Each
 * public method passes a lambda to MixpanelBuilders.buildEvent and hands the receiver builder to a
 * private helper. Every helper sets the same SellInformation screen and differs only in the action
 * it sets; none of them adds properties.
 */
package com.velvomex.features.invest.accountselector.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

/**
 * Analytics events for the Sell Information screen: load view, tap continue
 * and tap learn more actions.
 */
class SellInformationEventFactory {

    companion object Keys {

        enum class Event : MixpanelIdentity {
            TransactionSell;
        }

        enum class Screen : MixpanelIdentity {
            SellInformation;
        }

        enum class Action : MixpanelIdentity {
            LoadView, TapContinue, TapLearnMore;
        }
    }

    private fun buildLoadView(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.SellInformation)
        event.setAction(Keys.Action.LoadView)
    }

    private fun buildTapContinue(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.SellInformation)
        event.setAction(Keys.Action.TapContinue)
    }

    private fun buildTapLearnMore(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.SellInformation)
        event.setAction(Keys.Action.TapLearnMore)
    }

    fun loadViewEvent() = MixpanelBuilders.buildEvent(Keys.Event.TransactionSell) {
        buildLoadView(this)
    }

    /**
     * The public names differ from the action keys they emit. continueEvent sends TapContinue, and
     * learnMoreEvent sends TapLearnMore.
     */
    fun continueEvent() = MixpanelBuilders.buildEvent(Keys.Event.TransactionSell) {
        buildTapContinue(this)
    }

    fun learnMoreEvent() = MixpanelBuilders.buildEvent(Keys.Event.TransactionSell) {
        buildTapLearnMore(this)
    }
}
