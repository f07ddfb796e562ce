/*
 * Describes a transfer between two URIs as one of two closed cases: Amount carries an explicit
 * Money value and FullWithdrawal carries none.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI

sealed class Transfer {
  @JsonClass(generateAdapter = true)
  data class Amount(
      val sourceUri: URI,
      val destinationUri: URI,
      val amount: Money
  ) : Transfer()

  @JsonClass(generateAdapter = true)
  data class FullWithdrawal(
      val sourceUri: URI,
      val destinationUri: URI
  ) : Transfer()
}
