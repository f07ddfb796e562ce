/*
 * Builds analytics events for the agree button and the screen impression on two e-signature
 * screens, one for the account and one for advisory. Each public method passes an Event key and a
 * filler lambda to MixpanelBuilders.buildEvent. The private extension filler runs against the
 * NamedMixpanelEventBuilder and sets the screen name. For button presses it also sets the Agree
 * action. The nested enums supply every key these calls use.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class AdvisoryAccountFactory {

    /**
     * Button-press events carry the Agree action as well as the screen. Impressions, such as the
     * next method's, set only a screen name.
     */
    fun accountEsigAgreeButton(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.ButtonPress) { fillAccountEsigAgree() }

    fun accountEsigImpression(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.Impression) { fillAccountEsigImpression() }

    fun advisoryEsigAgreeButton(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.ButtonPress) { fillAdvisoryEsigAgree() }

    fun advisoryEsigImpression(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Event.Impression) { fillAdvisoryEsigImpression() }

    private fun NamedMixpanelEventBuilder.fillAccountEsigAgree() {
        setAction(Action.Agree)
        setScreenName(Screen.AccountEsig)
    }

    private fun NamedMixpanelEventBuilder.fillAccountEsigImpression() {
        setScreenName(Screen.AccountEsig)
    }

    private fun NamedMixpanelEventBuilder.fillAdvisoryEsigAgree() {
        setAction(Action.Agree)
        setScreenName(Screen.AdvisoryEsig)
    }

    private fun NamedMixpanelEventBuilder.fillAdvisoryEsigImpression() {
        setScreenName(Screen.AdvisoryEsig)
    }

    companion object Keys {
        enum class Action : MixpanelIdentity {
            Agree
        }

        enum class Event : MixpanelIdentity {
            Impression,
            ButtonPress,
        }

        enum class Screen : MixpanelIdentity {
            AdvisoryEsig,
            AccountEsig,
        }
    }
}
