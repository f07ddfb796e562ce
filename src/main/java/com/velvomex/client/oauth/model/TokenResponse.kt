package com.velvomex.client.oauth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TokenResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
