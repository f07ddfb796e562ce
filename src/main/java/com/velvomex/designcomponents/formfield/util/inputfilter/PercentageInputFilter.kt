/*
 * Keeps a field's whole value empty or an integer from 1 to 100 by cancelling any edit whose
 * resulting text fails the pattern.
 */
package com.velvomex.designcomponents.formfield.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class PercentageInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        val sb = StringBuilder()
        sb.append(dest.subSequence(0, dstart))
        sb.append(source)
        sb.append(dest.subSequence(dend, dest.length))

        val matcher = pattern.matcher(sb.toString())
        if (!matcher.matches()) {
            return dest.subSequence(dstart, dend)
        }
        return null
    }

    companion object {
        /**
         * "\$" is a literal dollar sign, so the alternatives are empty, 1 to 99 without a leading
         * zero, or 100; "0" and "101" fail.
         */
        private val pattern = Pattern.compile("^\$|[1-9][0-9]?$|^100$")
    }
}
