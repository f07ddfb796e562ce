/*
 * Holds two required, non-null strings, plaidAccountId and plaidPublicToken, for JSON.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBankLinkRequest(
    val plaidAccountId: String,
    val plaidPublicToken: String,
)
