/*
 * Holds two required integers, start and length, and a required action string.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LinkContent(
  public val start: Int,
  public val length: Int,
  public val action: String,
)
