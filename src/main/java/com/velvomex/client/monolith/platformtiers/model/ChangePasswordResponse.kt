package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.ApiKeyModel

/**
 * Response to a password change.
 */
@JsonClass(generateAdapter = true)
data class ChangePasswordResponse(
    @Json(name = "api_key")
    val apiKey: ApiKeyModel,
)
