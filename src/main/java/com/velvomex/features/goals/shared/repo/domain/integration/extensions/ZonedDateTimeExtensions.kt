package com.velvomex.features.goals.shared.repo.domain.integration.extensions

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Convert this ZonedDateTime in UTC zone to user's default zone.
 */
fun ZonedDateTime.toDefaultZoneLocalDateTime(): LocalDateTime {
    // Keeps the instant: 07:00Z on a UTC+2 device reads 09:00, zone dropped.
    return this
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
}
