/*
 * Collects a survey flag and Named-keyed properties; build turns the keys, and any Named values,
 * into their name strings.
 */
package com.velvomex.analytics.api.sprig.model.builders

import com.velvomex.analytics.api.sprig.model.Named
import com.velvomex.analytics.api.sprig.model.SprigEvent

open class SprigEventBuilder(private val name: Named) {
  private var surveyEvent: Boolean = false
  private val properties: MutableMap<Named, Any?> = mutableMapOf()

  /** The survey flag under the name the event factories set it by. */
  @set:JvmName("assignSurveyEvent")
  var isSurveyEvent: Boolean
    get() = surveyEvent
    set(value) { surveyEvent = value }
  
  fun build(): SprigEvent {
    return SprigEvent(
      name = name.name,
      isSurveyEvent = surveyEvent,
      properties = if (properties.isEmpty()) null else {
        // Only Named values are replaced by their name; other values, null included, pass through
        // unchanged. An empty property map yields null properties.
        properties.mapKeys { it.key.name }
          .mapValues { if (it.value is Named) (it.value as Named).name else it.value }
      }
    )
  }
  
  fun setSurveyEvent(surveyEvent: Boolean) {
    this.surveyEvent = surveyEvent
  }
}
