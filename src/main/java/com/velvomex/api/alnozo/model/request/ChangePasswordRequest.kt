/*
 * Request body carrying the old and new passwords under the JSON keys old_password and password;
 * toString returns a fixed string that includes neither value.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "old_password")
    val oldPassword: String,
    @Json(name = "password")
    val newPassword: String,
) {
    override fun toString(): String = "ChangePasswordRequest(██)"
}
