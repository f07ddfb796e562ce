/*
 * Builds the Braze event for viewing the bank move money screen by passing its enum constant to
 * BrazeEventFactory.buildEvent without properties.
 */
package com.velvomex.mobile.shared.analytics.braze.checking

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class MoveMoneyEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            bank_move_money_screen_view;
        }
    }

    fun bankMoveMoneyScreenView(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.bank_move_money_screen_view)
}
