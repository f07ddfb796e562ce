package com.velvomex.analytics.api.datadog.builders

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

fun buildEvent(
    name: MixpanelIdentity,
    builder: DatadogMixpanelEventBuilder.() -> Unit
): DatadogEvent = DatadogMixpanelEventBuilder(name).apply { builder() }.build()

/**
 * Takes a plain string name and string keys, whose values must be non-null.
 */
fun buildNamedEvent(
    name: String,
    builder: DatadogEventBuilder.() -> Unit
): DatadogEvent = DatadogEventBuilder(name).apply { builder() }.build()

/**
 * Builds the event named [name] from the properties [builder] adds.
 */
fun event(name: MixpanelIdentity, builder: DatadogMixpanelEventBuilder.() -> Unit): DatadogEvent =
    buildEvent(name, builder)

/**
 * [event] for a plain string name, as [buildNamedEvent].
 */
fun event(name: String, builder: DatadogEventBuilder.() -> Unit): DatadogEvent = buildNamedEvent(name, builder)

/** An event named by a plain string, under the name the attribution factories use. */
fun dataEvent(name: String, builder: DatadogEventBuilder.() -> Unit): DatadogEvent = buildNamedEvent(name, builder)

/**
 * The builders above, for callers that name them through [DatadogEventBuilders].
 */
object DatadogEventBuilders {

    @JvmStatic
    fun buildEvent(
        eventName: MixpanelIdentity,
        addEventProperties: DatadogMixpanelEventBuilder.() -> Unit
    ): DatadogEvent = com.velvomex.analytics.api.datadog.builders.buildEvent(eventName, addEventProperties)

    @JvmStatic
    fun buildNamedEvent(name: String, builder: DatadogEventBuilder.() -> Unit): DatadogEvent =
        com.velvomex.analytics.api.datadog.builders.buildNamedEvent(name, builder)

    @JvmStatic
    fun event(name: MixpanelIdentity, builder: DatadogMixpanelEventBuilder.() -> Unit): DatadogEvent =
        buildEvent(name, builder)
}
