/*
 * Forwards each text change as a String to the given listener; addConfirmPasswordTextListener
 * attaches it.
 */
package com.velvomex.alnozo.settings.ui.fragment

import com.velvomex.utils.functional.TextChangeListener2

internal class ConfirmPasswordTextWatcher(
    private val listener: (String) -> Unit
) : TextChangeListener2() {
    override fun onTextChanged(text: String) {
        listener(text)
    }
}
