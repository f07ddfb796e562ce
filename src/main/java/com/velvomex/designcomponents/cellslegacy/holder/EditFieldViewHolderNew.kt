/*
 * Binds a keyboard-input cell: the edit text, its surrounding input layout and an optional badge
 * icon are looked up once when the holder is built and then reused by every bind call. Each bind
 * sets the text-change watchers, input filters, enabled state, value, IME options, editor and
 * focus callbacks, error text and hint, and decides whether the icon shows. setErrorText changes
 * only the error without rebinding the rest.
 */
package com.velvomex.designcomponents.cellslegacy.holder

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds
import com.velvomex.designcomponents.cellslegacy.LegacyViewIds
import com.velvomex.designcomponents.views.TextWatcherExtendedEditText

/**
 * This cell is used collect user information via keyboard input
 */
class EditFieldViewHolderNew(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val editText: TextWatcherExtendedEditText =
        itemView.findViewById(LegacyViewIds.editTextView)
    private val inputLayout: TextInputLayout =
        itemView.findViewById(LegacyViewIds.inputLayout)
    /**
     * Kept nullable because findViewById gives null when the inflated layout has no badge view, so
     * the icon code below does nothing for such layouts.
     */
    private val iconView: ImageView? =
        itemView.findViewById(LegacyViewIds.badgeView)

    fun bind(
        hint: String?,
        value: String?,
        error: String?,
        textWatchers: List<TextWatcher>,
        filters: Array<InputFilter>?,
        imeOptions: Int,
        onEditorActionListener: TextView.OnEditorActionListener?,
        action: (() -> Unit)?,
        iconAction: (() -> Unit)?,
        enabled: Boolean
    ) {
        // A null array leaves whatever filters an earlier bind set on this recycled field.
        filters?.let { editText.filters = it }

        with(editText) {
            removeAllTextChangedListeners()
            // The watchers are attached before setText, so the setText below already reaches these
            // watchers.
            textWatchers.forEach { addTextChangedListener(it) }
            isEnabled = enabled

            setText(value)

            this.imeOptions = imeOptions
            setOnEditorActionListener(onEditorActionListener)
            // The action runs each time the field gains focus and never when it loses focus.
            onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    onFocusChanged(
                        action,
                        view,
                        hasFocus
                    )
                }
        }

        inputLayout.error = error
        inputLayout.hint = hint

        // The icon is shown only when there is an icon action to run, so a visible icon always has
        // a tap behaviour.
        iconView?.visibility = if (iconAction == null) View.GONE else View.VISIBLE
        iconView?.setOnClickListener {
            onIconClick(iconAction, it)
        }
    }

    fun setErrorText(errorText: String?) {
        inputLayout.error = errorText
    }

    private fun onFocusChanged(action: (() -> Unit)?, view: View?, hasFocus: Boolean) {
        action?.let {
            if (hasFocus) action.invoke()
        }
    }

    private fun onIconClick(iconAction: (() -> Unit)?, view: View) {
        iconAction?.invoke()
    }

    enum class Layout(val layoutId: Int) {
        DATE(LegacyLayoutIds.checkableLayout),
        DEFAULT_TEXT(LegacyLayoutIds.textInputLayout),
        DEFAULT_NUMBER(LegacyLayoutIds.dropdownLayout),
        EMAIL(LegacyLayoutIds.addressLayout),
        ZIPCODE(LegacyLayoutIds.bubbleLayout),
        PASSWORD(LegacyLayoutIds.emptyLayout)
    }

}
