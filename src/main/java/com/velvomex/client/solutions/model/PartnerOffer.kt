/*
 * An offer with a required title and cta and an optional string read from the JSON key tileId.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PartnerOffer(
  @Json(name = "tileId")
  public val partnerProductBrazeTag: String?,
  public val title: String,
  public val cta: Cta,
)
