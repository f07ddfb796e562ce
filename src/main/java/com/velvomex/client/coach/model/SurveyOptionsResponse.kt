/*
 * Holds one survey option with required id, text and slug.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class SurveyOptionsResponse(
  val id: UUID,
  val text: String,
  val slug: String,
)
