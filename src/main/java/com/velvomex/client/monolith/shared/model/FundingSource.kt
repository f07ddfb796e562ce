/*
 * Funding source record; the provider fields read from the JSON keys provider_type and
 * provider_uuid, and description may be null.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundingSource(
    val id: FundingSourceId,
    @Json(name = "provider_type")
    val providerType: ProviderType,
    @Json(name = "provider_uuid")
    val providerId: ProviderId,
    val description: String?
)
