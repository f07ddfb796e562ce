package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the response to a request to link a bank account.
 */
@JsonClass(generateAdapter = true)
data class BankLinkResponse(
  @Json(name = "link") val bankLink: BankLink
)
