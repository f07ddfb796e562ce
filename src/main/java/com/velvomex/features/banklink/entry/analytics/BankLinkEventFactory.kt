/*
 * Builds the Mixpanel events for the bank link entry screens, all under the single BankLink event
 * name. Four of the five public methods go through buildBankLinkEvent, which sets the
 * BankVerification screen, runs an optional caller block and then adds the Origin property.
 * dataSharingTipEvent calls buildEvent directly with the DataSharingTip screen and no origin. The
 * Keys companion holds the enum identities used here as event, screen, action and property names.
 */
package com.velvomex.features.banklink.entry.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

class BankLinkEventFactory {

    fun chosePlaidEvent(origin: String): MixpanelEvent2 = buildBankLinkEvent(origin) {
        setAction(Keys.Action.ChosePlaid)
    }

    fun choseMicrosEvent(origin: String): MixpanelEvent2 = buildBankLinkEvent(origin) {
        setAction(Keys.Action.ChoseMicros)
    }

    /**
     * No block is passed, so the default empty lambda applies and this event carries only the
     * screen and origin, with no action.
     */
    fun bankVerificationEvent(linkSource: String): MixpanelEvent2 = buildBankLinkEvent(linkSource)

    fun tappedDataSharingTipEvent(origin: String): MixpanelEvent2 = buildBankLinkEvent(origin) {
        setAction(Keys.Action.TappedDataSharingTip)
    }

    /**
     * Unlike the other events, no origin property is added here.
     */
    fun dataSharingTipEvent(): MixpanelEvent2 = buildEvent(Keys.Event.BankLink) {
        setScreenName(Keys.Screen.DataSharingTip)
    }

    private fun buildBankLinkEvent(
        origin: String,
        apply: NamedMixpanelEventBuilder.() -> Unit = {},
    ) = buildEvent(Keys.Event.BankLink) {
        setScreenName(Keys.Screen.BankVerification)
        apply()
        // Origin is added after the caller's block runs, so every event built through this helper
        // carries it.
        addProperties(Keys.PlaidLinkKeys.Origin to origin)
    }

    companion object Keys {

        enum class Event : MixpanelIdentity {
            BankLink,
        }

        enum class Screen : MixpanelIdentity {
            BankVerification,
            DataSharingTip,
        }

        enum class Action : MixpanelIdentity {
            ChosePlaid,
            ChoseMicros,
            TappedDataSharingTip,
        }

        enum class PlaidLinkKeys : MixpanelIdentity {
            Error,
            Origin,
        }
    }
}
