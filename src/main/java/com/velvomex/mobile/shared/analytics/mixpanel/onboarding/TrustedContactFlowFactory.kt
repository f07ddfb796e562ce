/*
 * Builds fixed analytics events for the Trusted Contact flow; no method takes input, so each call
 * produces the same screen and action. Each public method passes an identity from Keys.Event and a
 * lambda to MixpanelBuilders.buildEvent. The lambda hands its builder receiver to a private
 * helper, which fills in the screen and action from the Keys enums. Impression events cover
 * continue, skip and a plain view of the question screen, plus a view of the second prompt screen.
 * The tooltip drawer's appear and dismiss events use TooltipDrawer but still report the question
 * screen.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

/**
 * Provide functions that build  properly formatted [MixpanelEvent2]s for events related to the Trusted Contact milestone
 */
internal class TrustedContactFlowFactory {
    internal companion object Keys { // Mixpanel Events + Property Keys
        internal enum class Event : MixpanelIdentity {
            Impression,

            TooltipDrawer;

        }

        internal enum class Action : MixpanelIdentity {
            Continue,
            Skip,
            InputTapped,

            Appear,
            Dismiss;

        }

        internal enum class Screen : MixpanelIdentity {
            TrustedContactQuestion,
            TrustedContact2Prompt;

        }
    }

    private fun buildContinueEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.TrustedContactQuestion)
        event.setAction(Keys.Action.Continue)
    }
    /**
     * Sets a screen but no action, like buildQuestionEvent; the two differ only in which Screen
     * value they report.
     */
    private fun buildPromptEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.TrustedContact2Prompt)
    }
    private fun buildQuestionEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.TrustedContactQuestion)
    }
    private fun buildSkipEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.TrustedContactQuestion)
        event.setAction(Keys.Action.Skip)
    }

    private fun buildDismissEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.TrustedContactQuestion)
        event.setAction(Keys.Action.Dismiss)
    }

    /**
     * Both drawer helpers report TrustedContactQuestion as the screen, so drawer events are
     * attributed to the question screen.
     */
    private fun buildAppearEvent(event: NamedMixpanelEventBuilder) {
        event.setScreenName(Keys.Screen.TrustedContactQuestion)
        event.setAction(Keys.Action.Appear)
    }


    fun continueEvent(
    ) = MixpanelBuilders.buildEvent(Keys.Event.Impression) { buildContinueEvent(this) }
    fun promptEvent(
    ) = MixpanelBuilders.buildEvent(Keys.Event.Impression) { buildPromptEvent(this) }
    fun questionEvent(
    ) = MixpanelBuilders.buildEvent(Keys.Event.Impression) { buildQuestionEvent(this) }
    fun skipEvent(
    ) = MixpanelBuilders.buildEvent(Keys.Event.Impression) { buildSkipEvent(this) }

    fun dismissEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer)  { buildDismissEvent(this) }
    fun appearEvent() = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer)  { buildAppearEvent(this) }

}
