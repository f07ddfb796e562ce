/*
 * Error entry with a numeric code, a namespace and a message, all required.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RosieError(
  public val code: Int,
  public val namespace: String,
  public val message: String,
)
