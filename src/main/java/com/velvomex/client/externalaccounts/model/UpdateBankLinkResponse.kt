/*
 * Response wrapper whose only field, JSON member "link", holds an UpdateBankLinkResponseLink.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateBankLinkResponse(
  @Json(name = "link")
  public val link: UpdateBankLinkResponseLink,
)
