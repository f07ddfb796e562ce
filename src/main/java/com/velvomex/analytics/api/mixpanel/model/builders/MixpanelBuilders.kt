package com.velvomex.analytics.api.mixpanel.model.builders

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

/**
 * Wraps a raw string wherever a MixpanelIdentity is expected.
 */
fun String.toEventName(): MixpanelIdentity = StringEventName(this)

fun buildEvent(name: MixpanelIdentity, builder: (NamedMixpanelEventBuilder) -> Unit): MixpanelEvent {
  val eventBuilder = NamedMixpanelEventBuilder(name)
  builder.invoke(eventBuilder)
  return eventBuilder.build()
}

fun buildEventFromName(name: String, builder: (MixpanelEventBuilder) -> Unit): MixpanelEvent {
  val eventBuilder = MixpanelEventBuilder(name)
  builder.invoke(eventBuilder)
  return eventBuilder.build()
}

/**
 * Drops null-valued entries; e.g. {a=1, b=null} becomes {a=1}.
 */
fun Map<String, Any?>.withoutNullValues(): Map<String, Any> {
  return mapNotNull { entry ->
    entry.value?.let { entry.key to it }
  }.toMap()
}
