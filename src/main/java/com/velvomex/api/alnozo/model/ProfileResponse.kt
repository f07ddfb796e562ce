/*
 * Wraps a UserProfile that is carried in JSON under the key user_profile.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.UserProfile

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "user_profile")
    val profile: UserProfile
)
