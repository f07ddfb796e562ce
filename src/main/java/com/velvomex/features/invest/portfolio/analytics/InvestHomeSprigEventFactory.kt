package com.velvomex.features.invest.portfolio.analytics

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigKey
import com.velvomex.analytics.api.sprig.model.builders.event

/**
 * Creates SPRIG analytics events for the Invest Home.
 */
class InvestHomeSprigEventFactory {

    companion object Keys {
        /**
         * [SprigKey] implementations specific to SPRIG for the Invest Home screen.
         */
        enum class Event : SprigKey {
            /**
             * Kept in snake case; renaming this constant changes the key passed to event.
             */
            screen_view_invest_home
        }
    }

    fun screenViewInvestHome(): SprigEvent {
        return event(Keys.Event.screen_view_invest_home) {
            // This event is always built enabled; no caller input can turn it off.
            enabled(true)
        }
    }
}
