/*
 * Moshi adapter that maps JSON strings to Currency and back by ISO 4217 code.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Currency

class CurrencyAdapter {
    @FromJson
    fun fromJson(string: String): Currency = string
        .uppercase()
        .let(Currency::getInstance)

    @ToJson
    fun toJson(value: Currency): String =
        value.currencyCode
}
