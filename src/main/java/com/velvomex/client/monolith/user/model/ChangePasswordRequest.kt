/*
 * Password-change request body holding the old and the new password.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "old_password") val oldPassword: String,
    @Json(name =  "password") val newPassword: String
) {
    /**
     * Replaces both values with fixed text, so neither password is printed.
     */
    override fun toString(): String = "ChangePasswordRequest(\u2588\u2588)"
}
