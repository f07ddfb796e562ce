/*
 * Lets an edit through only if the full resulting text reads "0." plus up to two digits, such as
 * "0.07".
 */
package com.velvomex.designcomponents.formfield.util.inputfilter

import android.text.InputFilter
import android.text.Spanned

internal class LeadingZeroDecimalFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        val sb = StringBuilder()
        sb.append(dest.subSequence(0, dstart))
        sb.append(source)
        sb.append(dest.subSequence(dend, dest.length))

        // Whole-string match: "0", "1.5" or an empty field fail, and the edit is undone by
        // returning the replaced span.
        val matcher = pattern.matches(sb.toString())
        if (!matcher) {
            return dest.subSequence(dstart, dend)
        }
        return null
    }

    companion object {
        private val pattern = "(0\\.[0-9]{0,2})".toRegex()
    }
}
