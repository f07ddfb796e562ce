package com.velvomex.utils.edit

import android.text.Editable
import android.text.InputFilter

/**
 * Text watcher that formats the text after each change, with input filters
 * temporarily removed and without reacting to its own edits.
 */
abstract class NonReentrantTextWatcher : FormattingTextWatcher {

    /** Flag to prevent reentrancy in afterTextChanged. */
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, position: Int, deletionLength: Int, insertionLength: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence, position: Int, deletionLength: Int, insertionLength: Int) {
        // No-op
    }

    override fun afterTextChanged(s: Editable) {
        if (updating) {
            return
        }

        // format(s) edits s, which calls afterTextChanged again; this flag makes those nested
        // calls return at once.
        updating = true
        val originalFilters = s.filters
        // Filters are cleared so they cannot reject or alter the formatter's edits, then restored
        // afterward.
        s.filters = emptyArray()

        format(s)

        s.filters = originalFilters
        updating = false
    }
}
