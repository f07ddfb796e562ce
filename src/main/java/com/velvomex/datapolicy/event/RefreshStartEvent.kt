/*
 * An event carrying a key that marks the start of a refresh, published under the refresh topic.
 */
package com.velvomex.datapolicy.event

import com.velvomex.datapolicy.event.Event.TopicId

/**
 * Denotes that the data for the given [key] has started loading
 *
 * related to [RefreshCompleteEvent]
 */
class RefreshStartEvent(
    val key: String
): Event {
    /**
     * Lets observers pass the topic name to EventJet.observeTopic without building an event.
     */
    companion object CacheTopic {
        private val NAME = TopicId("refresh")
        val eventName get() = NAME.id
    }

    override val eventName get() = NAME.id

    /**
     * Two start events with the same key are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshStartEvent) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "RefreshStartEvent(key=$key)"
    }
}
