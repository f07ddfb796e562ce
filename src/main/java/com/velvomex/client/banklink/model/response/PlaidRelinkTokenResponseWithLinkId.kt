/*
 * Pairs a LinkId with its relink token response; both are required and serialized as nested JSON
 * values.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.LinkId

@JsonClass(generateAdapter = true)
data class PlaidRelinkTokenResponseWithLinkId(
  val linkId: LinkId,
  val plaidRelinkTokenResponse: PlaidRelinkTokenResponse
)
