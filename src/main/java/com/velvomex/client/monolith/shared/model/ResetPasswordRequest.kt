/*
 * Holds a password reset payload made of a user object and a nudata object.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
val user: UserPasswordWithToken,
val nudata: NudataHash,
)
