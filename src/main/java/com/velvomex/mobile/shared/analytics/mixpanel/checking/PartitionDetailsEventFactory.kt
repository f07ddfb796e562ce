/*
 * Builds analytics events for the details screen. Every method calls EventBuilders.event with the
 * single PartitionDetails event key, and each tap method also sets one action from the nested
 * Action enum. The factory keeps no state, so its methods can be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders

class PartitionDetailsEventFactory {

    fun seeAllTransactionsTapped(): MixpanelEvent = EventBuilders.event(Keys.Event.PartitionDetails) {
        action(Keys.Action.PartitionDetailsSeeAllTransactions)
    }

    fun makeTransferTapped(): MixpanelEvent = EventBuilders.event(Keys.Event.PartitionDetails) {
        action(Keys.Action.PartitionDetailsMakeTransfer)
    }

    fun transactionTapped(): MixpanelEvent = EventBuilders.event(Keys.Event.PartitionDetails) {
        action(Keys.Action.PartitionDetailsTransaction)
    }

    /**
     * Passes an empty block, so the screen view carries only the event key and no action. This
     * missing action is the only thing that sets it apart from the tap events above.
     */
    fun screenViewed(): MixpanelEvent = EventBuilders.event(Keys.Event.PartitionDetails) {}

    fun editTapped(): MixpanelEvent = EventBuilders.event(Keys.Event.PartitionDetails) {
        action(Keys.Action.PartitionDetailsEdit)
    }

    @Suppress("EnumEntryName")
    companion object Keys {

        /**
         * Each tap method uses exactly one of these entries, so a new tap needs both a new entry
         * here and a matching method above.
         */
        enum class Action : MixpanelKey {
            PartitionDetailsEdit,
            PartitionDetailsMakeTransfer,
            PartitionDetailsTransaction,
            PartitionDetailsSeeAllTransactions;
        }

        enum class Event : MixpanelKey {
            PartitionDetails,
            ;
        }
    }
}
