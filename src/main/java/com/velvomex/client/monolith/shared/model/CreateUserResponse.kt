/*
 * Groups a user, profile, account list and API key, read from JSON keys that include "accounts"
 * and "api_key".
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserResponse(
    val user: User,
    val profile: Profile,
    @Json(name = "accounts") val stashAccounts: List<StashAccount>,
    @Json(name = "api_key") val apiKeyModel: ApiKeyModel
)
