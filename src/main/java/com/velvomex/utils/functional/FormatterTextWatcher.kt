/*
 * Rebuilds separator spans in an Editable after each edit. It removes every SeparatorSpan, then
 * places new ones at the indices the provider computes from the current text, each carrying this
 * separator.
 */
package com.velvomex.utils.functional

import android.text.Editable
import android.text.TextWatcher
import com.velvomex.utils.span.SeparatorSpan
import com.velvomex.utils.span.SpanUtils

class FormatterTextWatcher(
    val separator: String,
    private val spanIndicesProvider: (editable: Editable) -> IntArray,
    private val spanUtils: SpanUtils
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        // Clearing first keeps spans from the previous text out of the result.
        spanUtils.removeSpansOfType(editable, SeparatorSpan::class)
        spanUtils.applySpanAtIndices(editable, spanIndicesProvider.invoke(editable)) {
            SeparatorSpan(separator)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
