/*
 * Moshi adapter that converts LocalDate to and from ISO local dates in yyyy-MM-dd form, using the
 * same formatter in both directions.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateIsoAdapter {
    @FromJson
    fun fromJson(string: String): LocalDate = string
        .let {
            // The whole text must match, so input with a time or offset part throws
            // DateTimeParseException.
            LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
        }

    @ToJson
    fun toJson(value: LocalDate): String = value
        .let {
            it.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
}
