/*
 * Matches nine digits grouped 3-2-4 with an optional single whitespace between groups, so "123 45
 * 6789" and "123456789" pass but dashes fail.
 */
package com.velvomex.base.util.predicate

import com.velvomex.utils.predicate.BasePredicate
import java.util.regex.Pattern

@SuppressWarnings("MagicNumber")
class SsnPredicate : BasePredicate<String> {

    private val ssnPattern: Pattern = Pattern.compile("^[0-9]{3}[\\s]?[0-9]{2}[\\s]?[0-9]{4}$")

    override fun test(value: String): Boolean =
        ssnPattern.matcher(value).matches()
}
