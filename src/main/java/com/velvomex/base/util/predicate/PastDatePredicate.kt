package com.velvomex.base.util.predicate

import com.velvomex.utils.DateUtils
import com.velvomex.utils.Durations
import com.velvomex.utils.predicate.Predicate
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Custom predicate for past dates.
 * Returns true if date is present in past else false
 *
 * GIVEN a date as MMDDYYYY string
 * RETURNS false when date == today or in the future, or when it is the epoch date
 */
internal class PastDatePredicate(private val dateHelper: DateUtils) : Predicate<String> {
    override fun test(value: String): Boolean = isValidPastDate(value)

    internal fun isValidPastDate(value: String): Boolean {
        val validDate = try {
            // The pattern reads 03152020 as March 15, 2020. The epoch date fails even though it is
            // past, and today fails because isBefore is strict.
            val date = dateHelper.parseDate(value, "MMdduuuu")
            (date != Durations.epochDate && date.isBefore(LocalDate.now()))

        } catch (e: DateTimeParseException) {
            false
        }
        return validDate
    }
}
