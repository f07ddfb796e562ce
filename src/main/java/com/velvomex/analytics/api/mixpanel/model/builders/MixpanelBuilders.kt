/*
 * Builds Mixpanel events by creating a fresh builder, running the caller's lambda with that
 * builder as receiver, then returning its build result. Identity names go through
 * NamedMixpanelEventBuilder and plain strings through MixpanelEventBuilder. Every other function
 * and object member here forwards to one of these two paths. The objects repeat the functions as
 * JVM statics for Java callers, and toEventName lets a string take the identity path. No state is
 * kept between calls.
 */
package com.velvomex.analytics.api.mixpanel.model.builders

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

fun String.toEventName(): MixpanelIdentity = StringEventName(this)

/**
 * Whatever the lambda sets stays on this call's builder, so it never reaches another event.
 */
fun buildEvent(name: MixpanelIdentity, builder: NamedMixpanelEventBuilder.() -> Unit): MixpanelEvent {
  val eventBuilder = NamedMixpanelEventBuilder(name)
  builder.invoke(eventBuilder)
  return eventBuilder.build()
}

fun buildEventFromName(name: String, builder: MixpanelEventBuilder.() -> Unit): MixpanelEvent {
  val eventBuilder = MixpanelEventBuilder(name)
  builder.invoke(eventBuilder)
  return eventBuilder.build()
}

/**
 * Drops null-valued entries, so mapOf("A" to 1, "B" to null) becomes mapOf("A" to 1).
 */
fun Map<String, Any?>.withoutNullValues(): Map<String, Any> {
  return mapNotNull { entry ->
    entry.value?.let { entry.key to it }
  }.toMap()
}

/**
 * Builds the event named [name] from the properties [builder] sets.
 */
fun event(name: MixpanelIdentity, builder: NamedMixpanelEventBuilder.() -> Unit): MixpanelEvent =
  buildEvent(name, builder)

/** [event] for a plain string name, as [buildEventFromName]. */
fun event(name: String, builder: MixpanelEventBuilder.() -> Unit): MixpanelEvent = buildEventFromName(name, builder)

/**
 * The extension below needs its JvmName because both functions would otherwise compile to
 * build(MixpanelIdentity, Function1) in the same file class.
 */
fun build(name: MixpanelIdentity, builder: NamedMixpanelEventBuilder.() -> Unit): MixpanelEvent =
  buildEvent(name, builder)

/** Builds the event this name names, e.g. `Event.UserProfile.build { ... }`. */
@JvmName("buildNamed")
fun MixpanelIdentity.build(builder: NamedMixpanelEventBuilder.() -> Unit): MixpanelEvent = buildEvent(this, builder)

/**
 * The builders above, for callers that name them through [MixpanelBuilders].
 */
object MixpanelBuilders {

  // Fully qualified, since an unqualified buildEvent inside this object resolves to this member
  // and would recurse.
  @JvmStatic
  fun buildEvent(eventName: MixpanelIdentity, addEventProperties: NamedMixpanelEventBuilder.() -> Unit): MixpanelEvent =
    com.velvomex.analytics.api.mixpanel.model.builders.buildEvent(eventName, addEventProperties)

  @JvmStatic
  fun buildEventFromName(name: String, builder: MixpanelEventBuilder.() -> Unit): MixpanelEvent =
    com.velvomex.analytics.api.mixpanel.model.builders.buildEventFromName(name, builder)

  @JvmStatic
  fun buildEventFromName(name: MixpanelIdentity, builder: NamedMixpanelEventBuilder.() -> Unit): MixpanelEvent =
    com.velvomex.analytics.api.mixpanel.model.builders.buildEvent(name, builder)

  @JvmStatic
  fun toEventName(name: String): MixpanelIdentity = name.toEventName()
}

/**
 * [event] for callers that name it through [EventBuilders].
 */
object EventBuilders {

  @JvmStatic
  fun event(name: MixpanelIdentity, builder: NamedMixpanelEventBuilder.() -> Unit): MixpanelEvent =
    buildEvent(name, builder)
}
