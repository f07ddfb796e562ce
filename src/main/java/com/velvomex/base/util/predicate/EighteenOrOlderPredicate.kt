/*
 * Parses a MMdduuuu date string, for example 07041990 read as month 07, day 04, year 1990, and
 * passes when the dateHelper reports an age of at least 18 years; a DateTimeParseException yields
 * false instead of propagating.
 */
package com.velvomex.base.util.predicate

import com.velvomex.utils.DateUtils
import com.velvomex.utils.predicate.Predicate
import java.time.format.DateTimeParseException

/**
 * Custom predicate for determining if a user is 18 or older
 */
internal class EighteenOrOlderPredicate(private val dateHelper: DateUtils) : Predicate<String> {
    override fun test(value: String): Boolean = isAdult(value)

    internal fun isAdult(
        string: String
    ): Boolean {
        val isAdult = try {
            val date = dateHelper.parseDate(string, "MMdduuuu")
            dateHelper.getAgeInYears(date) >= 18
        } catch (ex: DateTimeParseException) {
            false
        }
        return isAdult
    }
}
