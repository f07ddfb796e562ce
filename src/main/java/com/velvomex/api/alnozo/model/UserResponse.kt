/*
 * Response model pairing a User2 and a Profile2 with a list of StashAccount2, whose JSON key is
 * "accounts"; @JsonClass asks Moshi to generate its adapter.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.User2

@JsonClass(generateAdapter = true)
data class UserResponse(
        val user: User2,
        val profile: Profile2,
        @Json(name = "accounts")
        val stashAccounts: List<StashAccount2>
)
