/*
 * Moshi-serializable model of a title with an ordered list of step strings.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformTierSteps(
  val title: String,
  val steps: List<String>,
)
