package com.velvomex.designcomponents.formfield

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.velvomex.designcomponents.formfield.util.FormFieldConfigFactory
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.designcomponents.formfield.util.watchers.PatternMaskWatcher
import com.velvomex.designcomponents.views.TextWatcherExtendedEditText

/**
 * The form field of the form field cell: a text input with a floating label, an optional start
 * icon and end button, assistive (helper) text and an error line. The input type (keyboard,
 * filter, mask, lines) comes from [FormFieldConfigFactory].
 */
class FormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val editText = TextWatcherExtendedEditText(context, null)

    private val inputLayout = TextInputLayout(context).apply {
        addView(this@FormFieldView.editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The watchers set by the caller; the type's mask watcher is kept apart from them. */
    private var textWatchers: List<TextWatcher> = emptyList()
    private var maskWatcher: TextWatcher? = null

    init {
        orientation = VERTICAL
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Clears everything a previous bind set, so a recycled field starts empty.
     */
    fun reset() {
        editText.removeAllTextChangedListeners()
        textWatchers = emptyList()
        maskWatcher = null
        editText.text = null
        editText.setOnEditorActionListener(null)
        editText.onFocusChangeListener = null
        editText.setOnClickListener(null)
        inputLayout.hint = null
        inputLayout.startIconDrawable = null
        inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        inputLayout.helperText = null
        clearError()
    }

    fun setTextChangeListeners(watchers: List<TextWatcher>?) {
        textWatchers.forEach { editText.removeTextChangedListener(it) }
        textWatchers = watchers.orEmpty()
        textWatchers.forEach { editText.addTextChangedListener(it) }
    }

    /**
     * Applies the input type's keyboard, filter and line count, and masks the text when the type
     * has a pattern.
     */
    fun setFormFieldAttributes(type: FormFieldInputType) {
        val model = FormFieldConfigFactory().createFieldModel(type)
        editText.inputType = model.inputType
        editText.filters = model.filter?.let { arrayOf(it) } ?: arrayOf<InputFilter>()
        editText.setLines(model.lines)
        maskWatcher?.let { editText.removeTextChangedListener(it) }
        maskWatcher = model.pattern?.let { PatternMaskWatcher(it) }?.also { editText.addTextChangedListener(it) }
        if (model.icon != -1) inputLayout.setStartIconDrawable(model.icon)
    }

    fun setLabel(label: String?) {
        inputLayout.hint = label
    }

    /** A null icon keeps the one the input type set (reset clears it). */
    fun setLeftIcon(icon: Drawable?) {
        icon?.let { inputLayout.startIconDrawable = it }
    }

    /** Focus changes of the text input reach the listener. */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    fun setEditorActionListener(listener: TextView.OnEditorActionListener?) {
        editText.setOnEditorActionListener(listener)
    }

    /** A null value keeps the current IME options. */
    fun setImeOptions(imeOptions: Int?) {
        imeOptions?.let { editText.imeOptions = it }
    }

    /**
     * A drawable id of -1 means no end button.
     */
    fun setEndButton(drawableId: Int, listener: () -> Unit) {
        if (drawableId == -1) {
            inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        } else {
            inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            inputLayout.setEndIconDrawable(drawableId)
            inputLayout.setEndIconOnClickListener { listener() }
        }
    }

    /** A field that is not focusable takes taps only (see [setFormFieldOnClick]), not typing. */
    fun setFormFocusable(focusable: Boolean) {
        editText.isFocusable = focusable
        editText.isFocusableInTouchMode = focusable
    }

    fun setFormFieldOnClick(onClick: () -> Unit) {
        editText.setOnClickListener { onClick() }
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    /**
     * Sets the value only when it differs from the shown text, so typing isn't disturbed by the
     * rebind that follows it.
     */
    fun updateValue(value: String?) {
        if (editText.text?.toString().orEmpty() != value.orEmpty()) {
            editText.setText(value)
        }
    }

    fun setFieldEnabled(enabled: Boolean) {
        inputLayout.isEnabled = enabled
        editText.isEnabled = enabled
    }

    fun setAssistiveText(text: String?) {
        inputLayout.helperText = text
    }

    /** Shows the error line with the layout's error icon. */
    fun setErrorWithIcon(error: String?) {
        inputLayout.error = error
    }

    fun clearError() {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }
}
