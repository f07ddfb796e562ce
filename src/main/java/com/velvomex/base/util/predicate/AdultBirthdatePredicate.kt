package com.velvomex.base.util.predicate

import com.velvomex.utils.DateUtils2
import com.velvomex.utils.Durations
import com.velvomex.utils.predicate.BasePredicate
import java.time.format.DateTimeParseException

/**
 * Check if a birth date is not [Durations.epochDate], lies in the past
 * and is at least 18 years ago
 */
class AdultBirthdatePredicate(
    private val dateUtils: DateUtils2
) : BasePredicate<String> {

    /**
     * 1. Birth date equal to the epoch date --> fail
     * 2. Birth date not before today --> fail
     * 3. AGE < 18 --> fail
     * 4. Invalid Date String (eg. 13 months, 45 days) --> fail
     */
    override fun test(value: String) = try {
        // Only parse errors are caught and give false. Any other exception propagates to the
        // caller.
        val date = dateUtils.parseDate(value, "MMdduuuu")
        val yearsSince = dateUtils.yearsSince(date)
        // isBefore is strict, so a birth date of today fails. An age of exactly 18 passes because
        // the check is >= 18.
        date != Durations.epochDate && date.isBefore(dateUtils.today()) && (yearsSince >= 18)
    } catch (ex: DateTimeParseException) {
        false
    }
}
