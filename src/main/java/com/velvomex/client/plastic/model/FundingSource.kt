/*
 * A funding source record in which only description may be null; providerId maps to the
 * provider_uuid JSON key.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundingSource(
  val id: FundingSourceId,
  @Json(name = "provider_type") val providerType: ProviderType,
  @Json(name = "provider_uuid") val providerId: ProviderId,
  val description: String?
)
