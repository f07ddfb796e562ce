/*
 * Response to a user update, pairing a User with a Profile; both are required.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Profile
import com.velvomex.client.monolith.shared.model.User

@JsonClass(generateAdapter = true)
data class UpdateUserResponse(
    val user: User,
    val profile: Profile
)
