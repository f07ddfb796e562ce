/*
 * Passes the phone number string to the formatter's isValidNumber, which makes the whole decision.
 */
package com.velvomex.base.util.predicate

import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.predicate.BasePredicate

class PhoneNumberPredicate(private val phoneNumberUtils: PhoneNumberFormatter)
    : BasePredicate<String> {

    override fun test(value: String): Boolean =
        phoneNumberUtils.isValidNumber(value)

}
