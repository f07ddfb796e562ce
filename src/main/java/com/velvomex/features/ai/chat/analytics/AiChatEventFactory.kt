/*
 * Builds the analytics events for the AI chat screen. Each method calls the event builder with the
 * single AiChat event key and sets the AiChat screen name. Depending on the method, it also sets
 * an action, a custom property, or both. All identifiers come from the enums in the Keys
 * companion, which implement MixpanelIdentity. The methods keep no state, so they can be called in
 * any order.
 */
package com.velvomex.features.ai.chat.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event
import java.net.URL

class AiChatEventFactory {
    fun actionLinkEvent(
        actionLink: URL,
    ): MixpanelEvent2 =
        event(Keys.Event.AiChat) {
            setScreenName(Keys.Screen.AiChat)
            setAction(Keys.Action.AgentLink)
            // The URL is recorded as its toString text, so the property holds the full URL string
            // rather than the URL object.
            addProperties(
                Keys.Custom.ActionLink to actionLink.toString(),
            )
        }

    /**
     * No action is set here, unlike the other methods, so only the source screen property tells
     * this event apart.
     */
    fun sourceScreenEvent(sourceScreen: String): MixpanelEvent2 =
        event(Keys.Event.AiChat) {
            setScreenName(Keys.Screen.AiChat)
            addProperties(Keys.Custom.SourceScreen to sourceScreen)
        }

    fun disclosureLinkEvent(): MixpanelEvent2 =
        event(Keys.Event.AiChat) {
            setScreenName(Keys.Screen.AiChat)
            setAction(Keys.Action.DisclosureLink)
        }

    fun submitEvent(): MixpanelEvent2 =
        event(Keys.Event.AiChat) {
            setScreenName(Keys.Screen.AiChat)
            setAction(Keys.Action.SubmitCta)
        }

    fun suggestedTopicEvent(topic: String): MixpanelEvent2 =
        event(Keys.Event.AiChat) {
            setScreenName(Keys.Screen.AiChat)
            setAction(Keys.Action.SuggestedTopicCta)
            addProperties(Keys.Custom.Topic to topic)
        }

    companion object Keys {
        enum class Screen : MixpanelIdentity {
            AiChat,
            Welcome,
        }

        enum class Event : MixpanelIdentity {
            AiChat,
        }

        enum class Action : MixpanelIdentity {
            SubmitCta,
            SuggestedTopicCta,
            DisclosureLink,
            AgentLink,
            ContinueCta,
        }

        enum class Custom : MixpanelIdentity {
            ActionLink,
            SourceScreen,
            Topic,
        }
    }
}
