/*
 * Wraps an integer tier id; the generated adapter reads it as an object with one id key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActiveTierId(
  public val id: Int
)
