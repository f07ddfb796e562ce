/*
 * Wraps an account UUID, which its generated adapter writes as an object with one "id" field.
 */
package com.velvomex.client.brokerage.model.account

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AccountId(
  val id: UUID
)
