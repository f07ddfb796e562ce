/*
 * Holds an error's numeric code, namespace and message, all required and non-null.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlasticError(
  val code: Int,
  val namespace: String,
  val message: String
)
