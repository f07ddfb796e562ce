/*
 * Builds the Sprig event for viewing card details once a sale completes, using the single key in
 * Keys.Event.
 */
package com.velvomex.features.invest.sell.analytics

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigIdentity
import com.velvomex.analytics.api.sprig.model.builders.event

/**
 * Creates the Sprig event sent when a sale has completed.
 */
class SprigSellCompleteEventFactory {

    companion object Keys {
        enum class Event : SprigIdentity {
            screen_view_card_details_on_sale_completion {
            },
        }
    }

    fun cardDetailsViewEvent(): SprigEvent {
        return event(Keys.Event.screen_view_card_details_on_sale_completion) {
            // Set to true; the builder block sets nothing else on the event.
            setSurveyEvent(true)
        }
    }
}
