/*
 * Passes a date whose age from getAgeInYears is 18 or less, so an age of 18 passes and 19 fails.
 */
package com.velvomex.features.custodian.registration.ui.util.predicate

import com.velvomex.utils.DateUtils
import com.velvomex.utils.predicate.BasePredicate
import java.time.LocalDate

internal class MinorAgePredicate(
    private val dateHelper: DateUtils
) : BasePredicate<LocalDate> {
    override fun test(item: LocalDate): Boolean = dateHelper.getAgeInYears(item) <= 18
}
