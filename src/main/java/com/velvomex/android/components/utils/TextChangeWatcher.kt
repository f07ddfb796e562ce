package com.velvomex.android.components.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that hands each new text, as a String, to [listener].
 */
class TextChangeWatcher(private val listener: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener(s?.toString().orEmpty())
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
