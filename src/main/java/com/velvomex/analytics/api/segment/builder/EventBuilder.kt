package com.velvomex.analytics.api.segment.builder

/**
 * Convenience top-level builder for creating [Event] instances.
 *
 * Equivalent to calling `EventBuilder(name).apply { ... }.build()` directly.
 *
 * @param name The Segment event name.
 * @param builder Lambda receiver for configuring the [EventBuilder].
 */
fun buildEvent(
    name: String,
    builder: EventBuilder.() -> Unit = {},
): Event = EventBuilder(name).apply(builder).build()
