/*
 * Amount as a Float plus a currency, both required when decoding JSON.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
public data class Money(
    val value: Float,
    val currency: Currency,
)
