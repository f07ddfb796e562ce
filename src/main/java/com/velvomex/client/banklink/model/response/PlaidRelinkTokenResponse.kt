/*
 * Response carrying one required relink token string.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidRelinkTokenResponse(
  val plaidRelinkToken: String
)
