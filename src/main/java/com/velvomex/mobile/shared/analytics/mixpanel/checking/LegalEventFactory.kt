/*
 * Builds Mixpanel events for legal links, each under the event name Keys.Event.LegalLinks. Unlike
 * the other factories in this package, its extensions set only an action and no screen name. The
 * three events therefore differ solely by which LegalLinks action they carry.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class LegalEventFactory {

    private fun NamedMixpanelEventBuilder.applyStashPp() {
        action(name = Keys.Action.LegalLinksStashPP)
    }

    private fun NamedMixpanelEventBuilder.applyStrideDeposit() {
        action(name = Keys.Action.LegalLinksStrideDeposit)
    }

    private fun NamedMixpanelEventBuilder.applyStridePp() {
        action(name = Keys.Action.LegalLinksStridePP)
    }

    /**
     * The factory is stateless. Each call runs buildEventFromName again, and the block's receiver
     * is the NamedMixpanelEventBuilder that the private extensions require.
     */
    fun stashPpEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.LegalLinks) { applyStashPp() }

    fun strideDepositEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.LegalLinks) { applyStrideDeposit() }

    fun stridePpEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.LegalLinks) { applyStridePp() }

    companion object Keys {
        enum class Event : MixpanelIdentity {
            LegalLinks,
        }

        enum class Action : MixpanelIdentity {
            LegalLinksStashPP,
            LegalLinksStridePP,
            LegalLinksStrideDeposit,
        }
    }
}
