/*
 * Builds the Braze event for the purchase amount screen by passing its single enum constant to
 * BrazeEventFactory.buildEvent, with no properties attached.
 */
package com.velvomex.mobile.shared.analytics.braze.buy

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class BuyEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            purchase_amount_screen_viewed;
        }
    }

    fun purchaseAmountScreenViewed(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.purchase_amount_screen_viewed)
}
