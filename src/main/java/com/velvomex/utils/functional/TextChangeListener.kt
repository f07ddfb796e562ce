package com.velvomex.utils.functional

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that reports only the text after each change: to the function it was made
 * with, and to [onTextChanged].
 */
open class TextChangeListener(private val onChanged: ((Editable?) -> Unit)? = null) : TextWatcher {

    /** The whole text after a change. */
    open fun onTextChanged(text: String) {}

    override fun afterTextChanged(s: Editable?) {
        onChanged?.invoke(s)
        onTextChanged(s?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * A [TextWatcher] for subclasses that take the text after each change as a value
 * ([onValueChanged], null-safe) or as a string ([onTextChanged]).
 */
abstract class TextChangeListener2 : TextWatcher {

    open fun onValueChanged(s: String?) {}

    open fun onTextChanged(s: String) {}

    override fun afterTextChanged(s: Editable?) {
        onValueChanged(s?.toString())
        onTextChanged(s?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
