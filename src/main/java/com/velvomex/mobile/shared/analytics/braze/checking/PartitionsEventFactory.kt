/*
 * Builds the Braze event for viewing partition details. The Keys enums supply the event name and
 * the property names, which are the enum constant names.
 */
package com.velvomex.mobile.shared.analytics.braze.checking

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeEventName
import com.velvomex.analytics.api.braze.builders.event

class PartitionsEventFactory {
    /**
     * For example, partitionsDetailsViewed("a", "b") yields screen_view_partitions_details with
     * partition_type "a" and partition_name "b".
     */
    fun partitionsDetailsViewed(partitionType: String, partitionName: String): BrazeEvent =
        event(Keys.Event.screen_view_partitions_details) {
            withProperties(
                Keys.Extra.partition_type to partitionType,
                Keys.Extra.partition_name to partitionName,
            )
        }

    companion object Keys {
        enum class Event : BrazeEventName {
            screen_view_partitions_home,
            screen_view_partitions_details,
        }

        enum class Extra : BrazeEventName {
            partition_type,
            partition_name,
        }
    }
}
