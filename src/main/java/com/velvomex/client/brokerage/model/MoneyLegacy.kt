/*
 * Holds an amount and its currency, defaulting to the US locale's currency; compareTo compares
 * only the amount.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.util.Currency
import java.util.Locale

@Deprecated("")
@JsonClass(generateAdapter = true)
public data class MoneyLegacy(
    val value: Float,
    val currency: Currency = Currency.getInstance(Locale.US)
) : Comparable<Float> by value
