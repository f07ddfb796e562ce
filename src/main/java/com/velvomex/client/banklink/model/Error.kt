package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonClass

/**
 * A Banklink API error.
 */
@JsonClass(generateAdapter = true)
public data class Error(
    public val code: Int,
    public val namespace: String,
    public val message: String,
    public val description: String?
)
