/*
 * Moshi adapter between zoned ISO timestamps and LocalDateTime. Reading keeps the local time and
 * drops the zone, so 10:00+02:00 reads as 10:00. Writing adds the system default zone's offset.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {

    @FromJson
    fun fromJson(date: String): LocalDateTime {
        return LocalDateTime.parse(date, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }

    @ToJson
    fun toJson(value: LocalDateTime): String {
        return value.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
