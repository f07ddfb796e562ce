/*
 * Moshi-serialized model that carries only an account's type.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
  val type: AccountType,
)
