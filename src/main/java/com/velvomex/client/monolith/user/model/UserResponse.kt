/*
 * Response describing a user: the User, a Profile, and the StashAccount list, which JSON carries
 * under accounts rather than under the property name.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Profile
import com.velvomex.client.monolith.shared.model.StashAccount
import com.velvomex.client.monolith.shared.model.User

@JsonClass(generateAdapter = true)
data class UserResponse(
    val user: User,
    val profile: Profile,
    @Json(name = "accounts") val stashAccounts: List<StashAccount>
)
