/*
 * Holds a path's percent fee as a Moshi-serializable data class.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PathFee(
  /**
   * The percent fee.
   */
  public val percent: Double,
)
