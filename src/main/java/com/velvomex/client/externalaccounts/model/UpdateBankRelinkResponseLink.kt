/*
 * Relink result carrying only a required status, read from the JSON member "status".
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateBankRelinkResponseLink(
  @Json(name = "status")
  public val status: BankLinkResponseStatus,
)
