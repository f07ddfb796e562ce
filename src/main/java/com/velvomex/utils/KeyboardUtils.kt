package com.velvomex.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import javax.inject.Inject

/**
 * Shows and hides the soft keyboard for a view, through the view's own [InputMethodManager].
 */
class KeyboardUtils @Inject constructor() {

    /**
     * Hides the keyboard from the window [rootView] is attached to, and drops its focus.
     */
    fun hideKeyboard(rootView: View) {
        val focused = rootView.findFocus() ?: rootView
        inputMethodManager(rootView).hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }

    fun hide(view: View) = hideKeyboard(view)

    /**
     * Focuses [view] and opens the keyboard for it.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Empties [editText] and opens the keyboard on it, so the user types afresh.
     */
    fun clearInput(editText: EditText) {
        editText.text?.clear()
        showKeyboard(editText)
    }

    private fun inputMethodManager(view: View): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
