package com.velvomex.analytics.api.sprig.model.builders

import com.velvomex.analytics.api.sprig.model.Named
import com.velvomex.analytics.api.sprig.model.SprigEvent

fun buildEvent(name: Named, function: (SprigEventBuilder.() -> Unit)?): SprigEvent {
  val builder = SprigEventBuilder(name)
  
  // A null function yields an event with only defaults.
  function?.invoke(builder)
  
  return builder.build()
}

/**
 * Builds the event named [name] from what [function] sets.
 */
fun event(name: Named, function: (SprigEventBuilder.() -> Unit)? = null): SprigEvent = buildEvent(name, function)

/**
 * [buildEvent] for callers that name it through [SprigBuilders].
 */
object SprigBuilders {

  @JvmStatic
  fun buildEvent(name: Named, function: (SprigEventBuilder.() -> Unit)? = null): SprigEvent =
    com.velvomex.analytics.api.sprig.model.builders.buildEvent(name, function)
}
