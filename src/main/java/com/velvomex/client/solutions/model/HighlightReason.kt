/*
 * Pairs a required title with optional bottom sheet details.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HighlightReason(
  public val title: String,
  public val info: BottomSheetInfo?,
)
