package com.velvomex.android.components.views

import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvomex.android.components.LayoutIds
import com.velvomex.android.components.TextFieldLayoutStyleable
import com.velvomex.android.components.core.extensions.getColorAttr
import com.velvomex.android.components.core.extensions.setTextOrHide
import com.velvomex.android.components.databinding.TextInputBinding
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.theme.ThemeAttributes
import kotlinx.parcelize.Parcelize

/**
 * TextFieldLayout custom view that consists of multiple sub-views. Should be used to implement
 * common input fields that consist of label, caption and text input.
 * It also provides partial state preservation, saving the internal edit text state.
 */
class TextFieldLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * A defStyleAttr of 0 means no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var binding: TextInputBinding

    /**
     * The text watchers currently attached to the underlying field, kept to be able to remove them on request.
     */
    private var textWatchers: List<TextWatcher> = emptyList()

    /**
     * The colors are read from the theme on the first setError call, not at construction time.
     */
    private val errorTextColor: Int by lazy { this.context.getColorAttr(ThemeAttributes.textColorError) }
    private val defaultTextColor: Int by lazy { this.context.getColorAttr(ThemeAttributes.textColorDefault) }

    init {
        // The binding must exist before applyAttributes runs, because every setter it calls goes
        // through the binding.
        binding = TextInputBinding.bind(inflate(context, LayoutIds.textInput, this))
        applyAttributes(attrs)
    }

    val caption: CharSequence?
        get() = binding.captionText.text

    // NESTED CLASSES
    /**
     * State class used to preserve the internal state of the view together with the state of the underlying edit text.
     */
    @Parcelize
    data class SavedState(
        val state: Parcelable?,
        val editTextState: Parcelable?
    ) : Parcelable

    // PUBLIC FUNCTIONS
    /**
     * Used to get the hint used to overlay the edit text.
     * @return Charsequence used as hint in the field.
     */
    fun getHint(): CharSequence? = binding.inputField.hint

    /**
     * Used to get the label of the editText.
     * @return Charsequence used as label.
     */
    fun getLabel(): CharSequence? = binding.labelText.text

    /**
     * Removes all TextWatchers from the underlying Text Field.
     */
    fun removeTextWatchers() {
        // The list is kept after removal so that setEditText can reattach the same watchers.
        for (watcher in textWatchers) {
            binding.inputField.removeTextChangedListener(watcher)
        }
    }

    /**
     * Proxy function used to request focus for the underlying edit text.
     */
    fun requestEditTextFocus() {
        binding.inputField.requestFocus()
    }

    /**
     * Called to restore the saved state for this component.
     * @param state The saved state for this component.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // The state must be the SavedState produced by onSaveInstanceState; any other value,
        // including null, makes this cast throw.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.state)
        binding.inputField.onRestoreInstanceState(savedState.editTextState)
    }

    /**
     * Called to save the state for this component.
     * @return The saved state for this component.
     */
    override fun onSaveInstanceState(): Parcelable {
        // The parent state and the edit text state are wrapped together and unwrapped in the same
        // pairing by onRestoreInstanceState.
        val superState: Parcelable? = super.onSaveInstanceState()
        val childState = binding.inputField.onSaveInstanceState()
        return SavedState(superState, childState)
    }

    /**
     * Function used to set the text of the underlying edit text field. Optionally disables the text watchers.
     * @param text The string to set the field to.
     * @param skipTextWatcherUpdate Defines whether should disable watchers during the update.
     */
    fun setEditText(text: CharSequence?, skipTextWatcherUpdate: Boolean = true) {
        // Detaching the stored watchers keeps setText from firing them. Only watchers registered
        // through setTextChangeListeners are detached, so a watcher added by setEditTextConfig
        // still sees this update.
        if (skipTextWatcherUpdate) removeTextWatchers()
        binding.inputField.setText(text)

        // ensure the cursor appears at the end of the string
        binding.inputField.setSelection(binding.inputField.text?.length ?: 0)

        // The same stored list is reattached, because removeTextWatchers detaches the watchers but
        // leaves the list as it was.
        if (skipTextWatcherUpdate) {
            for (watcher in textWatchers) {
                binding.inputField.addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Used to set the caption of the control.
     * @param value Charsequence used as caption to set.
     */
    fun setCaption(value: CharSequence?) {
        binding.captionText.setTextOrHide(value)
    }

    /**
     * Used to set the parameters of the underlying [EditText].
     * @param config Configuration for Input field.
     */
    fun setEditTextConfig(config: TextFieldConfig) {
        binding.inputField.inputType = config.inputType
        // Setting maxLines to the same count as setLines keeps the field at that number of lines,
        // so it does not grow with its content.
        binding.inputField.setLines(config.lines)
        binding.inputField.maxLines = config.lines

        // Filters are cleared on every call so that a maxLength from an earlier config does not
        // carry over when the new config has none.
        binding.inputField.filters = arrayOf()
        config.maxLength?.let { length ->
            binding.inputField.filters = arrayOf(InputFilter.LengthFilter(length))
        }
        // This watcher is never stored in textWatchers, so removeTextWatchers cannot detach it.
        // Each call adds one more watcher.
        config.textWatcher?.let { watcher ->
            binding.inputField.addTextChangedListener(watcher)
            // Explicitly call the TextWatcher with the current value.
            watcher.afterTextChanged(binding.inputField.editableText)
        }
        // The custom filter is appended after the length filter, so both apply, and the length
        // filter comes first.
        config.filter?.let { filter ->
            binding.inputField.filters = binding.inputField.filters + filter
        }
    }

    /**
     * Setter used to add a listener for the editor action on a keyboard.
     * @param listener The [TextView.OnEditorActionListener] to use in the view.
     */
    fun setEditorActionListener(listener: TextView.OnEditorActionListener?) {
        binding.inputField.setOnEditorActionListener(listener)
    }

    /**
     * Sets the enabled state of the underlying [EditText].
     * @param enabled Flag indicating if this view's state should be set to enabled or disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        // Only the input field changes. The layout's own enabled flag is left as it was, because
        // the super method is not called.
        binding.inputField.isEnabled = enabled
    }

    /**
     * Sets the styling of the caption to error state.
     * @param isError Flag detailing if there is error that has to be reflected in the control's state.
     */
    fun setError(isError: Boolean) {
        if (isError) {
            binding.captionText.setTextColor(errorTextColor)
        } else {
            binding.captionText.setTextColor(defaultTextColor)
        }
    }

    /**
     * Setter used to define a callback invoked when the focus of the editText changes.
     * A null listener leaves the current one in place.
     * @param listener listener to be invoked on focus change.
     */
    fun setFocusListener(listener: ((Boolean) -> Unit)?) {
        listener?.run {
            this@TextFieldLayout.binding.inputField.setOnFocusChangeListener { _, hasFocus ->
                listener.invoke(
                    hasFocus
                )
            }
        }
    }

    /**
     * Used to set the hint used to overlay the edit text.
     * @param value Charsequence used as hint in the field.
     */
    fun setHint(value: CharSequence?) {
        binding.inputField.hint = value
    }

    /**
     * Used to set an icon to appear at the inputText's end. A value of -1 is ignored.
     * @param iconRes the drawable icon to be shown.
     */
    fun setIcon(iconRes: Int) {
        // Passing 0 for the other three positions removes any start, top or bottom drawable.
        if (iconRes == -1) return
        binding.inputField.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    /**
     * Used to set the [EditText] ime options. A null value is ignored.
     * @param options the integer representing the actual ime option.
     */
    fun setImeOptions(options: Int?) {
        if (options != null) {
            binding.inputField.imeOptions = options
        }
    }

    /**
     * Used to set the label of the editText.
     * @param value Charsequence used as label.
     */
    fun setLabel(value: CharSequence?) {
        binding.labelText.setTextOrHide(value)
    }

    /**
     * Adds the provided [TextWatcher]s to the underlying field and internally stores the watcher to be able to remove
     * it by request.
     * @param watchers List of [TextWatcher]s to be added to the view.
     */
    fun setTextChangeListeners(watchers: List<TextWatcher>) {
        // The previous watchers are detached first so they do not stay attached after the list is
        // replaced.
        removeTextWatchers()

        textWatchers = watchers
        for (watcher in watchers) {
            binding.inputField.addTextChangedListener(watcher)
        }
    }
    // END OF PUBLIC FUNCTIONS

    // PRIVATE FUNCTIONS
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedAttrs = context.theme.obtainStyledAttributes(
            attrs,
            TextFieldLayoutStyleable.TextFieldLayout,
            0,
            0
        )

        // The finally block recycles the typed array even if a setter throws.
        try {
            setLabel(typedAttrs.getString(TextFieldLayoutStyleable.Label))
            setCaption(typedAttrs.getString(TextFieldLayoutStyleable.Caption))
            setHint(typedAttrs.getString(TextFieldLayoutStyleable.Hint))
            setEnabled(typedAttrs.getBoolean(TextFieldLayoutStyleable.Enabled, true))
        } finally {
            typedAttrs.recycle()
        }
    }
    // END OF PRIVATE FUNCTIONS

    companion object
}
