package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of an address check request: the user id under user_id plus the street, both required.
 */
@JsonClass(generateAdapter = true)
data class VerifyAddressRequest(
  @Json(name = "user_id") val userId: UserId,
  val street: String
)
