package com.velvomex.features.goals.shared.repo.domain.integration.extensions

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Convert this LocalDateTime in user's default zone to UTC
 */
fun LocalDateTime.toUtcZonedDateTime(): ZonedDateTime {
    // Keeps the instant: 09:00 on a UTC+2 device becomes 07:00Z.
    return this
        .atZone(ZoneId.systemDefault())
        .withZoneSameInstant(ZoneOffset.UTC)
}
