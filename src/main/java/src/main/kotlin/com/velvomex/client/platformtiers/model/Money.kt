/*
 * Pairs an amount stored as a Float with its java.util.Currency.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
public data class Money(
    val value: Float,
    val currency: Currency,
)
