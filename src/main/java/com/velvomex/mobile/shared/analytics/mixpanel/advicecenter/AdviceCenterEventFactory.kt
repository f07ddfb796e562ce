/*
 * Builds Mixpanel events for the advice center through EventBuilders.event, both under one event
 * name and screen from the companion Keys enums; only actionLinkClick adds an action.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.advicecenter

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders

class AdviceCenterEventFactory {

    fun screenViewed(): MixpanelEvent {
        return EventBuilders.event(Keys.Event.AdviceCenter) {
            screen(Keys.Screen.AdviceCenter)
        }
    }

    /**
     * The caller chooses the action, so different links are told apart only by the property passed
     * in.
     */
    fun actionLinkClick(namedAction: MixpanelEventProperty): MixpanelEvent {
        return EventBuilders.event(Keys.Event.AdviceCenter) {
            screen(Keys.Screen.AdviceCenter)
            action(namedAction)
        }
    }

    companion object Keys {
        enum class Screen : MixpanelEventProperty {
            AdviceCenter
        }

        enum class Event : MixpanelEventProperty {
            AdviceCenter
        }
    }
}
