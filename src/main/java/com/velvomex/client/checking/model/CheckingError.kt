/*
 * Error with a required numeric code, namespace and message.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CheckingError(
  val code: Int,
  val namespace: String,
  val message: String,
) {
}
