/*
 * Builds Mixpanel events for the home screen from the identity enums kept in the Keys companion.
 */
package com.velvomex.features.home.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class HomeMixpanelEventFactory {

    fun buildStashHomeEvent(): MixpanelEvent = MixpanelBuilders.buildEvent(
        eventName = Event.StashHome,
    ) {
        setScreenName(Keys.Screen.StashHome)
    }

    /**
     * Uses the same StashHome event name and screen as buildStashHomeEvent, so only the added
     * AiChatCTA action tells an AI chat tap apart from a plain home event.
     */
    fun buildAiChatCtaEvent(): MixpanelEvent = MixpanelBuilders.buildEvent(
        eventName = Event.StashHome,
    ) {
        setScreenName(Keys.Screen.StashHome)
        setAction(Keys.Action.AiChatCTA)
    }

    companion object Keys {
        enum class Event : MixpanelIdentity { StashHome }

        enum class Action : MixpanelIdentity { AiChatCTA }

        enum class Screen : MixpanelIdentity { StashHome }
    }
}
