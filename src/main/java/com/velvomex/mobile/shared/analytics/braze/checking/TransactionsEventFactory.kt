/*
 * Builds the Braze event for viewing the bank transactions screen by handing its single enum
 * constant to BrazeEventFactory.buildEvent, with no properties attached.
 */
package com.velvomex.mobile.shared.analytics.braze.checking

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class TransactionsEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            screen_view_bank_transactions;
        }
    }

    fun screenViewBankTransactions(): BrazeEvent = BrazeEventFactory.buildEvent(
        Keys.Event.screen_view_bank_transactions,
    )
}
