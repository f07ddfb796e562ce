/*
 * Builds the Sprig screen-view events for the checking home and debit stock back screens. Each
 * method passes one Keys.Event constant to the event builder and marks the result as a survey
 * event with setSurveyEvent(true).
 */
package com.velvomex.features.checking.home.analytics

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigIdentity
import com.velvomex.analytics.api.sprig.model.builders.event

class CheckingSprigEventFactory() {
    companion object Keys {
        enum class Event : SprigIdentity {
            screen_view_bank_home,
            screen_view_debit_stock_back;

        }
    }

    fun bankHomeEvent(): SprigEvent {
        return event(Keys.Event.screen_view_bank_home) {
            setSurveyEvent(true)
        }
    }

    fun debitStockBackEvent(): SprigEvent {
        return event(Keys.Event.screen_view_debit_stock_back) {
            setSurveyEvent(true)
        }
    }
}
