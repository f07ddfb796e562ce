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
