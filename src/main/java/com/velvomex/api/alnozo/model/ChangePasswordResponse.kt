/*
 * Holds the ApiKeyModel read from the JSON key api_key.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordResponse(@Json(name = "api_key") val apiKey: ApiKeyModel)
