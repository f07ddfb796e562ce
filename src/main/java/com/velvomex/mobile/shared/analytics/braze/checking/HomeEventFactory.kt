/*
 * Builds the bank activation complete Braze event: bankActivationComplete hands its enum constant
 * to BrazeEventFactory.buildEvent, and the event carries no extra properties at all.
 */
package com.velvomex.mobile.shared.analytics.braze.checking

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class HomeEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            bank_activation_complete,
            bank_recurring_transfer_tile;
        }
    }

    fun bankActivationComplete(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.bank_activation_complete)
}
