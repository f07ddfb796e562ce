/*
 * Builds analytics events for the StashOne flow from screen names and option values passed in by
 * the caller. Each public method gives MixpanelBuilders.buildEvent an identity from the Keys enums
 * and a lambda. That lambda passes its builder receiver on to a private helper, which sets the
 * screen name and action or adds properties. The drawer appear and dismiss events share the
 * TooltipDrawer identity and differ only in the action. An option selection is an Impression event
 * that carries two properties. The class holds no state, so instances are interchangeable.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

/**
 * Provide functions that build  properly formatted [MixpanelEvent2]s for events related to the StashOne milestone
 */
internal class StashOneEventFactory {
    internal companion object Keys { // Mixpanel Events + Property Keys
        internal enum class Event : MixpanelIdentity {
            Impression,

            RegistrationStep,

            TooltipDrawer,

            ButtonPress;

        }

        internal enum class StashOneKeys : MixpanelIdentity {
            SelectOption,

            ScreenName,
            Amount;

        }

        internal enum class Action : MixpanelIdentity {
            textInput,
            Continue,
            Calculate,
            Appear,
            Dismiss;

        }
    }

    /**
     * Adds both strings as plain properties, without the toEventName conversion the drawer helpers
     * apply, and sets no action.
     */
    private fun buildSelectOptionEvent(screenName: String, selectOption: String, event: NamedMixpanelEventBuilder) {
        event.addProperties(
            Keys.StashOneKeys.ScreenName to screenName,
            Keys.StashOneKeys.SelectOption to selectOption,
        )
    }

    private fun buildAppearEvent(screenName: String, event: NamedMixpanelEventBuilder) {
        event.setScreenName(MixpanelBuilders.toEventName(screenName))
        event.setAction(Keys.Action.Appear)
    }

    private fun buildDismissEvent(screenName: String, event: NamedMixpanelEventBuilder) {
        event.setScreenName(MixpanelBuilders.toEventName(screenName))
        event.setAction(Keys.Action.Dismiss)
    }

    fun dismissEvent(
        screenName: String
    ) = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) { buildDismissEvent(screenName, this) }

    fun appearEvent(
        screenName: String
    ) = MixpanelBuilders.buildEvent(Keys.Event.TooltipDrawer) { buildAppearEvent(screenName, this) }

    fun selectOptionEvent(
        screenName: String,
        selectOption: String
    ): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.Impression) { buildSelectOptionEvent(screenName, selectOption, this) }
}
