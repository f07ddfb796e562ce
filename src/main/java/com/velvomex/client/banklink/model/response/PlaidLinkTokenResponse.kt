/*
 * Holds a link token plus named token variants; getTokenVariant returns an empty string, never
 * null, when the key is absent.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidLinkTokenResponse(
  val plaidLinkToken: String,
  val plaidLinkTokenVariant: Map<String, String>
) {

  fun getTokenVariant(key: String): String {
    return plaidLinkTokenVariant[key] ?: ""
  }
}
