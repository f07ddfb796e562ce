/*
 * Parses ISO timestamps that carry a zone into local date-times, and writes them with an offset
 * taken from the system default zone.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {

    @FromJson
    fun fromJson(date: String): LocalDateTime {
        val format = DateTimeFormatter.ISO_ZONED_DATE_TIME
        // The input must include an offset, such as "2020-01-02T03:04:05Z". The result keeps the
        // written date and time fields without converting them to another zone.
        val formatted = LocalDateTime.parse(date, format)
        return formatted
    }

    @ToJson
    fun toJson(value: LocalDateTime): String {
        // The offset written, for example +01:00, depends on the device's default zone setting.
        return value.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

}
