/*
 * Wraps a tag UUID, serialized as an object with a value key.
 */
package com.velvomex.client.brokerage.model.tag

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
public data class TagId(
  val `value`: UUID,
)
