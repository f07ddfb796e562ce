/*
 * Holds an error's type and code strings, both required when parsed.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BankLinkError(
    public val errorType: String,
    public val errorCode: String,
)
