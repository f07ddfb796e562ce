/*
 * Pairs a password with a password-reset token in one request object.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPasswordWithToken(
  val token: PasswordResetToken,
  val password: String
)
