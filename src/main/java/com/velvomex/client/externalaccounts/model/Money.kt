/*
 * Pairs a Float amount with a java.util.Currency for JSON transport.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
data class Money(
    val value: Float,
    val currency: Currency,
)
