/*
 * One strategy section: a title, an optional description and its accounts.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashHomeStrategy(
  val title: String,
  val description: String?,
  val accounts: List<AutoStashHomeAccount>
)
