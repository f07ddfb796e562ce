package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to change the user's password.
 */
@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "old_password")
    val oldPassword: String,
    @Json(name = "password")
    val newPassword: String,
)
