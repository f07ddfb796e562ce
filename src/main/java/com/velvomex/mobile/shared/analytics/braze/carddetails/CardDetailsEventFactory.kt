/*
 * Builds Braze events for card details: setDefaultStockBack passes the set_default_stock_back
 * constant to BrazeEventFactory.buildEvent and attaches no properties to the event.
 */
package com.velvomex.mobile.shared.analytics.braze.carddetails

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class CardDetailsEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            screen_viewed,
            set_default_stock_back;
        }
    }

    fun setDefaultStockBack(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.set_default_stock_back)
}
