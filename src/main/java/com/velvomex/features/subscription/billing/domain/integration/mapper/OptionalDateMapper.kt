/*
 * Parses an ISO year-month-day string into a LocalDate and treats an empty string as no date.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class OptionalDateMapper {

    fun parseDate(clientModel: String): LocalDate? = if (clientModel.isNotEmpty()) {
        // Any other non-empty format throws DateTimeParseException.
        LocalDate.parse(clientModel, DateTimeFormatter.ISO_LOCAL_DATE)
    } else {
        null
    }
}
