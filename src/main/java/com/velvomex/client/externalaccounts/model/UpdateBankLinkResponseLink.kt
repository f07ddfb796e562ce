/*
 * Id and status of a bank link, both required and mapped from the JSON members "linkId" and
 * "status".
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateBankLinkResponseLink(
  @Json(name = "linkId")
  public val linkId: LinkId,
  @Json(name = "status")
  public val status: BankLinkResponseStatus,
)
