package com.velvomex.analytics.api.sprig.model.builders

import com.velvomex.analytics.api.sprig.model.Named
import com.velvomex.analytics.api.sprig.model.SprigEvent

fun buildEvent(name: Named, function: ((SprigEventBuilder) -> Unit)?): SprigEvent {
  val builder = SprigEventBuilder(name)
  
  // A null function yields an event with only defaults.
  function?.invoke(builder)
  
  return builder.build()
}
