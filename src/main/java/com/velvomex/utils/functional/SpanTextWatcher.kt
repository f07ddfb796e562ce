/*
 * After each edit, drops every SuffixReplacementSpan and then adds fresh ones carrying the
 * separator at the indices the provider computes from the current text.
 */
package com.velvomex.utils.functional

import android.text.Editable
import android.text.TextWatcher
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.span.SuffixReplacementSpan

class SpanTextWatcher(
    private val separator: String,
    private val spanIndicesProvider: (Editable) -> IntArray,
    private val spanUtils: SpanTextFormatter
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* NO-OP */
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        /* NO-OP */
    }

    override fun afterTextChanged(editable: Editable) {
        // Clearing first keeps spans from piling up or staying at old positions once text is
        // inserted or deleted before them.
        spanUtils.removeSpans(editable, SuffixReplacementSpan::class)
        spanUtils.setSpansAtIndices(editable, spanIndicesProvider(editable)) { SuffixReplacementSpan(separator) }
    }
}
