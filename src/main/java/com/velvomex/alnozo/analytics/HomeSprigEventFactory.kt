package com.velvomex.alnozo.analytics

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigIdentity
import com.velvomex.analytics.api.sprig.model.builders.SprigBuilders
import com.velvomex.analytics.api.sprig.model.builders.SprigEventBuilder

/**
 * Factory for Sprig event creation for the Home Stash domain.
 *
 * This factory is responsible for creating Sprig events for the following scenarios:
 *  - Screen view
 */
internal class HomeSprigEventFactory {

    /**
     * Retrieve keys needed to send analytics to Sprig
     */
    companion object Keys {
        // Events

        /** @suppress */
        enum class Event : SprigIdentity {
            //  * Simplified Home Screen
            screen_view_simplified_home,
        }
    }

    /**
     * Creates Sprig event for screen_view_simplified_home.
     */
    fun buildScreenViewEvent(): SprigEvent = SprigBuilders.buildEvent(Keys.Event.screen_view_simplified_home) {
        // The builder receiver is passed to configureEvent, so every setting for this event is
        // kept in that one method.
        configureEvent(this)
    }

    private fun configureEvent(
        event: SprigEventBuilder
    ) {
        with(event) {
            // Flags the screen view as a survey event. This is the only setting applied, and every
            // event from this factory gets it.
            isSurveyEvent = true
        }
    }
}
