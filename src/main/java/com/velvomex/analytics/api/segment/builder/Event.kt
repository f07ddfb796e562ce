package com.velvomex.analytics.api.segment.builder

/**
 * A Segment event: its name and, when any were added, its properties.
 */
data class Event(
    val event: String,
    val properties: Map<String, Any?>? = null,
)

/** The Segment event under the name the loggers and factories import it by. */
typealias SegmentEvent = Event

/**
 * Collects an event's properties; later pairs with the same key replace earlier ones.
 */
class EventBuilder(private val name: String) {
    private val properties = mutableMapOf<String, Any?>()

    fun properties(vararg pairs: Pair<String, Any?>) {
        properties.putAll(pairs)
    }

    fun build(): Event = Event(name, properties.ifEmpty { null })
}

/** [buildEvent] for callers that name it through [SegmentEvents]. */
object SegmentEvents {
    fun event(name: String, builder: EventBuilder.() -> Unit = {}): Event = buildEvent(name, builder)
}
