/*
 * Moshi adapter that converts ZonedDateTime to and from ISO text with an offset and an optional
 * bracketed zone ID.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeIsoAdapter {
    @FromJson
    fun fromJson(string: String): ZonedDateTime = string
        .let {
            // Parsing keeps the zone given in the text; input lacking an offset throws
            // DateTimeParseException.
            ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        }

    @ToJson
    fun toJson(value: ZonedDateTime): String = value
        .let {
            it.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        }
}
