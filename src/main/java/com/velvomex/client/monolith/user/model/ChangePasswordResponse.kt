/*
 * Password-change response body holding the API key model found under api_key.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.ApiKeyModel

@JsonClass(generateAdapter = true)
data class ChangePasswordResponse(
    @Json(name = "api_key") val apiKey: ApiKeyModel
)
