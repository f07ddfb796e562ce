/*
 * Builds Braze analytics events from the keys in the nested Keys companion. Its one method passes
 * the portfolio_ia_screen_viewed key to the brazeEvent builder and returns the result.
 */
package com.velvomex.features.invest.portfolio.analytics

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeKey
import com.velvomex.analytics.api.braze.builders.brazeEvent

/**
 * Creates Braze analytics events.
 */
class InvestBrazeEventFactory {

    companion object Keys {
        /**
         * [BrazeKey] implementations specific to Braze.
         */
        enum class Event : BrazeKey {
            portfolio_ia_screen_viewed
        }
    }

    fun portfolioIaScreenViewedEvent(): BrazeEvent {
        return brazeEvent(Keys.Event.portfolio_ia_screen_viewed)
    }
}
