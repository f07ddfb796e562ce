/*
 * Builds analytics events for the transfers list under the shared PartitionTransfers event key.
 * The screen view has no action, while the transaction tap carries the PartitionTransfersSelect
 * action.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders

class PartitionTransactionsEventFactory {

    fun transactionTapped():
        MixpanelEvent =
        EventBuilders.event(Keys.Event.PartitionTransfers) {
            action(Keys.Action.PartitionTransfersSelect)
        }

    /**
     * The empty block leaves this event with only the event key and no action.
     */
    fun screenViewed(): MixpanelEvent = EventBuilders.event(Keys.Event.PartitionTransfers) {}

    @Suppress("EnumEntryName", "EnumNaming")
    companion object Keys {

        enum class Action : MixpanelKey {
            PartitionTransfersSelect,
            ;
        }

        enum class Event : MixpanelKey {
            PartitionTransfers,
            ;
        }
    }
}
