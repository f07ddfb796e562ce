/*
 * Accepts an edit only if the resulting text is an optional whole number without leading zeros,
 * then an optional point with up to two digits.
 */
package com.velvomex.designcomponents.formfield.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class CurrencyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        val sb = StringBuilder()
        sb.append(dest.subSequence(0, dstart))
        sb.append(source)
        sb.append(dest.subSequence(dend, dest.length))

        val matcher = pattern.matcher(sb.toString())
        if (!matcher.matches()) {
            // Returning the replaced span unchanged cancels the edit; null keeps it, so "12.3"
            // passes but "012" fails.
            return dest.subSequence(dstart, dend)
        }
        return null
    }

    companion object {
        private val pattern = Pattern.compile("(0|[1-9]+[0-9]*)?(\\.[0-9]{0,2})?")
    }
}
