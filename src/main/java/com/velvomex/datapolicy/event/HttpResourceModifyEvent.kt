package com.velvomex.datapolicy.event

import com.velvomex.datapolicy.event.Event.TopicId

/**
 * An [Event] indicating that a resource has been modified.
 *
 * @property method The HTTP method that indicated the resource was modified
 * @property url The URL that was hit
 */
class HttpResourceModifyEvent(
    val method: String,
    val url: String
): Event {
    /**
     * Gives the topic name without an instance, e.g.
     * observeTopic(HttpResourceModifyEvent.eventName).
     */
    companion object RequestTopic {
        private val NAME = TopicId("http_resource_modify")
        val eventName get() = NAME.id
    }

    /**
     * Must match the companion value so publish and observe use the same topic.
     */
    override val eventName get() = NAME.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpResourceModifyEvent) return false

        if (method != other.method) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Same fields as equals, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "HttpResourceModifyEvent(method=$method, url=$url)"
    }
}
