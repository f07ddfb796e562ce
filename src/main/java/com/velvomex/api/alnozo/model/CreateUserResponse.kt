/*
 * Response combining the new user, profile, accounts and API key. All four are required, and two
 * use JSON names that differ from their property names.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.User2

@JsonClass(generateAdapter = true)
class CreateUserResponse(
  val user: User2,
  val profile: Profile2,

  @Json(name = "accounts") val stashAccounts: List<StashAccount2>,
  @Json(name = "api_key") val apiKeyModel: ApiKeyModel
)
