/*
 * Same shape as Money: a Float amount and a required Currency.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
public data class MoneyLegacy(
    val value: Float,
    val currency: Currency,
)
