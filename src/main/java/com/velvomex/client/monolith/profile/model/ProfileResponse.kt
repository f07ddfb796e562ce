/*
 * Holds the single Profile found under the JSON key user_profile in a response.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Profile

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "user_profile") val profile: Profile
)
