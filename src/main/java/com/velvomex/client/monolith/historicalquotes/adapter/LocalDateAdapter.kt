/*
 * Moshi adapter that converts LocalDate to and from JSON strings written as two-digit month,
 * two-digit day and four-digit year, separated by slashes.
 */
package com.velvomex.client.monolith.historicalquotes.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {

    /**
     * Input that does not match the pattern makes LocalDate.parse throw DateTimeParseException.
     */
    @FromJson
    fun fromJson(string: String): LocalDate =
        LocalDate.parse(string, DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    @ToJson
    fun toJson(value: LocalDate): String =
        value.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    companion object
}
