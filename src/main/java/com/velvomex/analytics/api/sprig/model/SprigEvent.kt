/*
 * Sprig event value: name, survey flag and optional, nullable-valued properties.
 */
package com.velvomex.analytics.api.sprig.model

data class SprigEvent(
  val name: String,
  val isSurveyEvent: Boolean,
  val properties: Map<String, Any?>?
)
