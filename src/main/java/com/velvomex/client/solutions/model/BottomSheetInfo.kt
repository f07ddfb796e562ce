/*
 * Holds a required title and body and an optional list of links.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BottomSheetInfo(
  public val title: String,
  public val body: String,
  public val links: List<LinkContent>?,
)
