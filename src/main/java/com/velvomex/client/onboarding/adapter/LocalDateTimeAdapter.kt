/*
 * Reads ISO date-times, which must carry an offset, keeping only the local fields and dropping the
 * offset. Writing attaches the device's default zone and emits an ISO offset string.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter {
    @FromJson
    fun fromJson(date: String): LocalDateTime = LocalDateTime.parse(
        date,
        DateTimeFormatter.ISO_ZONED_DATE_TIME,
    )

    @ToJson
    fun toJson(value: LocalDateTime): String =
        value.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
