/*
 * An event carrying a key that marks the end of a refresh, published under the refresh_complete
 * topic.
 */
package com.velvomex.datapolicy.event

import com.velvomex.datapolicy.event.Event.TopicId

/**
 * Denotes that data is done refreshing
 *
 * related to [RefreshStartEvent]
 */
class RefreshCompleteEvent(
    val key: String
): Event {
    /**
     * Gives the topic name without an instance, so observers can subscribe before any event
     * exists.
     */
    companion object RefreshTopic {
        private val NAME = TopicId("refresh_complete")
        val eventName get() = NAME.id
    }
    override val eventName get() = NAME.id

    /**
     * Only key decides equality, so two events for one key compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshCompleteEvent) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "RefreshCompleteEvent(key=$key)"
    }
}
