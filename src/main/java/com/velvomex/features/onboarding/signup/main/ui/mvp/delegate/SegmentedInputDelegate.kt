/*
 * Drives a row of single-segment text inputs as one code field. Every text change in any input
 * sends the concatenated text of all inputs to the listener, and focus changes switch each input's
 * background between default and focused. showError gives all inputs the filled background and
 * sets an error flag. The next input to gain focus then clears every input through reset.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.delegate

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.velvomex.designcomponents.cells.CellDrawables
import com.velvomex.designcomponents.views.AutoFocusEditText
import com.velvomex.utils.functional.TextChangeListener2

internal class SegmentedInputDelegate(
    private val context: Context,
    private val inputViews: List<AutoFocusEditText>,
    private val listener: (String) -> Unit
) {

    private val defaultBackground by lazy { ContextCompat.getDrawable(context, CellDrawables.inputBackground) }
    private val filledBackground by lazy { ContextCompat.getDrawable(context, CellDrawables.inputBackgroundFilled) }
    private val focusedBackground by lazy { ContextCompat.getDrawable(context, CellDrawables.inputBackgroundFocused) }

    private var showingError = false

    /**
     * Joins the inputs in list order, so the texts "1", "2" and "" give "12".
     */
    private val enteredText
        get() = StringBuilder().also { sb ->
            inputViews.forEach { sb.append(it.text) }
        }.toString()

    init {
        inputViews.forEach { view ->
            view.addTextChangedListener(object : TextChangeListener2() {
                override fun onTextChanged(s: String) {
                    listener(enteredText)
                }
            })
            view.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        }
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        updateBackground(v as AutoFocusEditText, hasFocus)
    }

    private fun updateBackground(v: AutoFocusEditText, hasFocus: Boolean) {
        when {
            // Focusing any input while the error is shown clears all inputs
            showingError && hasFocus -> reset()
            hasFocus -> v.background = focusedBackground
            else -> v.background = defaultBackground
        }
    }

    private fun applyBackground(v: AutoFocusEditText, isFilled: Boolean) {
        v.background = if (isFilled) filledBackground else defaultBackground
    }

    fun reset() {
        showingError = false
        inputViews.toList().forEach {
            it.text?.clear()
            // showingError was just set to false, so every input gets the default background here.
            applyBackground(it, showingError)
        }
    }

    fun focusFirstInput() {
        // Throws when the input list is empty.
        inputViews[0].requestFocus()
    }

    internal fun showError() {
        inputViews.forEach {
            // Focus is cleared before the filled background is set, so the default background that
            // the focus callback applies is overwritten.
            if (it.hasFocus()) it.clearFocus()
            showingError = true
            applyBackground(it, isFilled = true)
        }
    }
}
