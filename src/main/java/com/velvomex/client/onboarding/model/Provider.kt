/*
 * Pairs a provider name string with its ProviderData, which is read from the provider_data key in
 * JSON.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Provider(
    @Json(name = "provider_data") val providerData: ProviderData,
    val provider: String,
)
