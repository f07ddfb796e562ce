/*
 * Builds the Braze event for the bank unfunded card order flow by passing its enum constant to
 * BrazeEventFactory.buildEvent, attaching no properties to it.
 */
package com.velvomex.mobile.shared.analytics.braze.checking

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class UnfundedCardOrderEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            bank_unfunded_card_order_flow;
        }
    }

    fun bankUnfundedCardOrderFlow(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.bank_unfunded_card_order_flow)
}
