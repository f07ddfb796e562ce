package com.velvomex.utils.functional

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] that hands the field's text to [consumer] after each change. */
class ConsumerWrapper<T : Editable>(private val consumer: (T) -> Unit) : TextWatcher {

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(s: Editable) = consumer(s as T)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
