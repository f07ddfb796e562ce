/*
 * Response model holding an optional API key read from the api_key JSON field.
 */
package com.velvomex.client.monolith.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.ApiKeyModel

@JsonClass(generateAdapter = true)
public data class AuthResponse(
        @Json(name = "api_key")
        val apiKey: ApiKeyModel?,
)
