/*
 * Builds the survey-tool event for a completed account cancellation and flags it as a survey
 * event.
 */
package com.velvomex.features.settings.analytics

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigIdentity
import com.velvomex.analytics.api.sprig.model.builders.event

class SprigCloseAccountEventFactory {

    fun cancelCompletedEvent(): SprigEvent =
        event(Keys.Event.screen_view_cancel_completed) {
            isSurveyEvent = true
        }

    /**
     * Naming the companion Keys lets cancelCompletedEvent refer to Keys.Event directly.
     */
    companion object Keys {
        enum class Event : SprigIdentity {
            screen_view_cancel_completed,
        }
    }
}
