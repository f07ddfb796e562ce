/*
 * Wraps a LocalDate, a calendar date without time of day or zone.
 */
package com.velvomex.features.onboarding.shared.model.user

import java.time.LocalDate

data class BirthDate(
    val date: LocalDate
)
