/*
 * Treats a row of edit texts as one PIN, reporting the joined text to the listener after every
 * change and swapping cell backgrounds on focus. highlightAll marks the entry complete and gives
 * every cell the error background, and the next focus gain on any cell then clears all cells and
 * resets the flag.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.delegate

import android.content.Context
import androidx.core.content.ContextCompat
import com.velvomex.designcomponents.cells.PinCellBackgrounds
import com.velvomex.designcomponents.views.AutoFocusEditText
import com.velvomex.utils.functional.TextChangeListener

/**
 * Responsible for handling logic surrounding multiple auto-focusing edittexts
 * that together make up a PIN entry.
 */
class OnboardingPinTextDelegate(
    private val context: Context,
    private val inputViews: List<AutoFocusEditText>,
    private val listener: (pin: String) -> Unit
) {

    private var complete = false

    private val background by lazy { ContextCompat.getDrawable(context, PinCellBackgrounds.normal) }
    private val errorBackground by lazy { ContextCompat.getDrawable(context, PinCellBackgrounds.error) }
    private val highlightBackground by lazy { ContextCompat.getDrawable(context, PinCellBackgrounds.highlight) }

    /**
     * Joins the cells in list order, so cells holding "1", "2" and "" give "12".
     */
    private val enteredText: String get() {
        val sbPin = StringBuilder()
        for (item in inputViews) sbPin.append(item.text)
        return sbPin.toString()
    }

    init {
        for (item in inputViews) {
            item.addTextChangedListener(object : TextChangeListener() {
                override fun onTextChanged(s: String) {
                    listener(enteredText)
                }
            })
            item.setOnFocusChangeListener { v, hasFocus ->
                updateFocusBackground(v as AutoFocusEditText, hasFocus)
            }
        }
    }

    private fun updateFocusBackground(v: AutoFocusEditText, hasFocus: Boolean) {
        // Once highlightAll has set complete, gaining focus wipes the whole entry instead of
        // highlighting this cell.
        if (complete && hasFocus) {
            clear()
        }
        else if (hasFocus) {
            v.background = highlightBackground
        }
        else {
            v.background = background
        }
    }

    private fun applyBackground(field: AutoFocusEditText, isError: Boolean) {
        field.background = if (isError) {
            errorBackground
        } else {
            background
        }
    }

    fun clear() {
        complete = false
        // Each clear fires that cell's text listener, so the listener sees the PIN shrink from the
        // end, e.g. "123", then "12", "1" and "". Because complete is already false, every cell
        // gets the normal background.
        inputViews.reversed().forEach {
            it.text?.clear()
            applyBackground(it, complete)
        }
    }

    fun focusFirst() {
        // Requires at least one cell in inputViews.
        inputViews[0].requestFocus()
    }


    fun highlightAll() {
        inputViews.forEach {
            if (it.hasFocus()) {
                it.clearFocus() // To remove highlight
            }
            complete = true
            applyBackground(it, true)
        }
    }
}
