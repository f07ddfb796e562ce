/*
 * Parses an ISO local date string into a LocalDate, treating an empty string as no date.
 */
package com.velvomex.features.settings.domain.mapper

import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class OptionalDateMapper {

    fun toLocalDate(clientModel: String): LocalDate? {
        return if (clientModel.isEmpty()) {
            null
        } else {
            // Expects year-month-day form; anything else throws DateTimeParseException.
            LocalDate.parse(clientModel, DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }
}
