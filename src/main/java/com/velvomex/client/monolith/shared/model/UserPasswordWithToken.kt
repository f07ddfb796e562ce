/*
 * Pairs a password reset token with a new password.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPasswordWithToken(
    val token: PasswordResetToken,
    val password: String,
)
