/*
 * Holds a token string and a string-to-string token map for JSON.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidLinkTokenResponse(
    val tokenByVariant: Map<String, String>,
    val token: String,
)
