/*
 * Moshi adapter that reads floats from strings and writes them rounded to two decimals.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.RoundingMode

class RoundedFloatAdapter {
    @FromJson
    fun fromJson(string: String): Float = string.toFloat()

    @ToJson
    fun toJson(value: Float): String =
        value.toString().toBigDecimal()
            .setScale(2, RoundingMode.HALF_UP)
            .toString()
}
