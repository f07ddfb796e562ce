/*
 * Hands each edit to the listener with a flag showing whether that edit removed exactly one
 * character.
 */
package com.velvomex.utils.functional

import android.text.Editable
import android.text.TextWatcher

class DeletionTextWatcher(private val listener: (Editable?, wasDeleted: Boolean) -> Unit) : TextWatcher {

    companion object

    private var deleted = false

    override fun afterTextChanged(editable: Editable?) {
        listener.invoke(editable, deleted)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        //NO-OP
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A backspace gives before=1 and count=0, so the flag is true. Typing a character gives
        // 0-1, so it is false.
        deleted = before - count == 1
    }

}
