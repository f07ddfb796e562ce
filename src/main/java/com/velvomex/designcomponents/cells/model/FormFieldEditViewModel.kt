/*
 * Models an editable form field row backed by a mutable FormFieldState that holds the value,
 * visibility, enabled flag, error, focus request and assistive text. Text changes in the holder
 * come back through a TextChangeListener into afterTextChanged, which writes the text into that
 * state. Validation results from ValueHolder set or clear the state's error. A full bind sends the
 * state with the label, hint, watchers, IME options, end button, icon and input type; a partial
 * bind sends only the state, and the content hash is the state's hash.
 */
package com.velvomex.designcomponents.cells.model

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.utils.ValueHolder
import com.velvomex.utils.functional.TextChangeListener

class FormFieldEditViewModel(
    layout: FormFieldEditViewHolder.Layout = FormFieldEditViewHolder.Layout.LIGHT,
    private val label: String? = null,
    value: String?,
    private val hint: String = "",
    errorMessage: String? = null,
    assistiveText: String? = null,
    enabled: Boolean = true,
    visible: Boolean = true,
    private val inputType: FormFieldInputType = FormFieldInputType.TEXT,
    itemTextWatchers: Collection<TextWatcher> = emptyList(),
    requestFocus: Boolean = false,
    private val masked: Boolean = true,
    private val onClear: (() -> Unit)? = null,
    private val maxLength: Int = 0,
    private val icon: Drawable? = null,
    private val onEndButtonClick: (() -> Unit)? = null,
    private val editorActionListener: TextView.OnEditorActionListener? = null,
    private val endButton: FormFieldEditViewHolder.EndButton = FormFieldEditViewHolder.EndButton.NONE,
    private val imeOptions: Int? = null,
) : Cell<FormFieldEditViewHolder>(layout.layoutId, true), ValueHolder {

    /**
     * Kept apart from state so that later edits do not change it; getLabel returns this
     * constructor value.
     */
    private var initialValue: String? = value

    private val state = FormFieldState(
        value = value,
        isVisible = visible,
        isEnabled = enabled,
        errorMessage = errorMessage,
        requestFocus = requestFocus,
        assistiveText = assistiveText
    )

    /**
     * Runs after state is built, because Kotlin initialises properties and init blocks in
     * declaration order.
     */
    init {
        state.setErrorMessage(errorMessage)
    }

    /**
     * The listener that writes edits into state comes first, followed by the caller's watchers,
     * and the combined list is passed to the holder on each full bind.
     */
    private val textWatchers: List<TextWatcher> =
        listOf(TextChangeListener(::afterTextChanged)) + itemTextWatchers

    /**
     * True while an error is set, whether it came from the constructor or from onInvalid, until
     * onValid clears it.
     */
    fun hasErrorMessage(): Boolean = state.getErrorText() != null

    override fun onBind(holder: FormFieldEditViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onPartialBind(holder: FormFieldEditViewHolder, position: Int) {
        bindState(holder, position)
    }

    override fun createHolder(view: View) = FormFieldEditViewHolder(view)

    override fun onInvalid(error: String) {
        state.setErrorMessage(error)
    }

    override fun onValid() {
        state.setErrorMessage(null)
    }

    override fun getContentHash(): Int = state.hashCode()

    /**
     * Sets an empty string, not null, so getValue returns "" afterwards.
     */
    fun clearValue() {
        state.setValue("")
    }

    fun getState() = state

    fun bindState(holder: FormFieldEditViewHolder, position: Int) {
        holder.bindPartial(state)
    }

    /**
     * The flag stays true in state until clearRequestFocus resets it, so it counts in the hash and
     * is sent with every partial bind in between.
     */
    fun requestFocus() {
        state.setRequestFocus(true)
    }

    fun setValue(value: String) {
        state.setValue(value)
    }

    fun clearRequestFocus() {
        state.setRequestFocus(false)
    }

    override fun getLabel(): String? = initialValue

    override fun getValue(): String? = state.getText()

    /**
     * A null Editable stores null as the value.
     */
    internal fun afterTextChanged(editable: Editable?) {
        state.setValue(editable?.toString())
    }

    fun bindHolder(holder: FormFieldEditViewHolder, position: Int) {
        // The model's label is sent as the holder's title, and its hint is sent as the holder's
        // label.
        holder.bindFormField(
            partialBinding = state,
            title = label,
            label = hint,
            textWatchers = textWatchers,
            imeOptions = imeOptions,
            listener = editorActionListener,
            onFocus = null,
            endButton = endButton,
            leftIcon = icon,
            type = inputType,
            isFormFocusable = true,
            fieldClick = null
        )
    }

    /**
     * Every field except assistiveText can be changed through the setters; getErrorText and
     * getText return the same fields as getErrorMessage and getValue.
     */
    class FormFieldState(
        value: String?,
        isVisible: Boolean,
        isEnabled: Boolean,
        errorMessage: String?,
        requestFocus: Boolean,
        private val assistiveText: String?
    ) {
        private var value = value
        private var isVisible = isVisible
        private var isEnabled = isEnabled
        private var errorMessage = errorMessage
        private var requestFocus = requestFocus

        fun getValue(): String? = value

        // The holder destructures the state in this order.
        operator fun component1() = value
        operator fun component2() = isVisible
        operator fun component3() = isEnabled
        operator fun component4() = errorMessage
        operator fun component5() = requestFocus
        operator fun component6() = assistiveText

        fun isVisible(): Boolean = isVisible

        fun isEnabled(): Boolean = isEnabled

        fun getErrorMessage(): String? = errorMessage

        fun getRequestFocus(): Boolean = requestFocus

        fun getAssistiveText(): String? = assistiveText

        fun getErrorText() = errorMessage

        fun getText() = value

        fun setEnabled(enabled: Boolean) {
            isEnabled = enabled
        }

        fun setErrorMessage(errorMessage: String?) {
            this.errorMessage = errorMessage
        }

        fun setValue(newValue: String?) {
            value = newValue
        }

        fun setRequestFocus(requestFocus: Boolean) {
            this.requestFocus = requestFocus
        }

        fun setVisible(visible: Boolean) {
            isVisible = visible
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FormFieldState) return false

            if (value != other.value) return false
            if (isVisible != other.isVisible) return false
            if (isEnabled != other.isEnabled) return false
            if (errorMessage != other.errorMessage) return false
            if (requestFocus != other.requestFocus) return false
            if (assistiveText != other.assistiveText) return false

            return true
        }

        override fun hashCode(): Int {
            // Each field is folded in with a factor of 31, and nulls count as 0. For value ""
            // (hash 0), visible, enabled, no error, no focus request and no assistive text, the
            // steps are 0, 1231, 39392, 1221152, 37856949 and 1173565419.
            var result = value?.hashCode() ?: 0
            result = 31 * result + isVisible.hashCode()
            result = 31 * result + isEnabled.hashCode()
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + requestFocus.hashCode()
            result = 31 * result + (assistiveText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PartialBinding(newValue=$value, isVisible=$isVisible, isEnabled=$isEnabled, errorMessage=$errorMessage, requestFocus=$requestFocus, assistiveText=$assistiveText)"
        }
    }
}
