package com.velvomex.base.util.predicate

import com.velvomex.utils.DateUtils
import com.velvomex.utils.predicate.BasePredicate
import java.time.format.DateTimeParseException

/**
 * Custom predicate for validating date.
 * Returns true if month, day and year are valid
 * (i.e. no 13 month, 35 days) and the date is not before today
 */
class ValidDatePredicate(private val dateHelper: DateUtils) : BasePredicate<String> {
    override fun test(value: String): Boolean {
        return try {
            // The date must parse and not be before today. The second check runs only when the
            // first passes.
            dateHelper.isValidDate(value, "MMdduuuu") && !dateHelper.isBeforeToday(value, "MMdduuuu")
        } catch (ex: DateTimeParseException) {
            false
        }
    }
}
