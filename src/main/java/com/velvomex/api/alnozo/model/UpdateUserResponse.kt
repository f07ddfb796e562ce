/*
 * Pairs a required User and a required Profile, which Moshi decodes from keys of the same names.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.Profile
import com.velvomex.internal.models.User

@JsonClass(generateAdapter = true)
data class UpdateUserResponse(
    val user: User,
    val profile: Profile
)
