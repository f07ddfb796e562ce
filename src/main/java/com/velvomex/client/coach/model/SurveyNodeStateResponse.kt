/*
 * Models a survey node state as one of three cases: a question node carrying options, a result
 * node with two call-to-action text and action pairs plus an image URL, or the data-free Empty
 * object. Only the two node classes ask Moshi for generated adapters.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonClass
import java.util.UUID

sealed class SurveyNodeStateResponse {

  @JsonClass(generateAdapter = true)
  data class SurveyNodeResponse(
      val id: UUID,
      val type: String,
      val slug: String,
      val primaryText: String,
      val secondaryText: String,
      val options: List<SurveyOptionsResponse>,
  ) : SurveyNodeStateResponse()

  /**
   * A plain class, not a data class, so equals compares references and no copy or componentN
   * exists.
   */
  @JsonClass(generateAdapter = true)
  class SurveyResultNodeResponse(
      val id: UUID,
      val type: String,
      val slug: String,
      val primaryText: String,
      val secondaryText: String,
      val primaryCta: String,
      val primaryAction: String,
      val secondaryCta: String,
      val secondaryAction: String,
      val imageUrl: String,
  ) : SurveyNodeStateResponse()

  /**
   * A singleton, so callers can compare it by identity.
   */
  object Empty : SurveyNodeStateResponse()
}
