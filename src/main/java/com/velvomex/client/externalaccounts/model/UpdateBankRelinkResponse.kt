/*
 * Response wrapper whose only field, JSON member "link", holds an UpdateBankRelinkResponseLink.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateBankRelinkResponse(
  @Json(name = "link")
  public val link: UpdateBankRelinkResponseLink,
)
