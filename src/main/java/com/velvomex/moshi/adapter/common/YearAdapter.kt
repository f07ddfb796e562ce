/*
 * Moshi adapter that stores a Year as a bare JSON number instead of a string.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Year

class YearAdapter {
    /**
     * Year.of throws DateTimeException outside the supported year range.
     */
    @FromJson
    fun fromJson(value: Int): Year = Year.of(value)

    @ToJson
    fun toJson(value: Year): Int = value.value
}
