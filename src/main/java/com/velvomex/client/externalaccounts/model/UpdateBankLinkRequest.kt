/*
 * Request body holding a Plaid account id and public token, both non-null strings.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateBankLinkRequest(
  public val plaidAccountId: String,
  public val plaidPublicToken: String,
)
