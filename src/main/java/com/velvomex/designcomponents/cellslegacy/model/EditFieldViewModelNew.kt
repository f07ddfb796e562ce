/*
 * Model for an editable text field cell that keeps the current text, an error and a dirty flag
 * across binds. The constructor formats the initial value through the optional
 * FormattingTextWatcher and builds the list of watchers that the holder receives. The internal
 * listener in that list writes each edit back into text through afterTextChanged. onInvalid and
 * onValid set the error, which a full bind or a partial bind then pushes to the holder.
 */
package com.velvomex.designcomponents.cellslegacy.model

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew
import com.velvomex.utils.ValueHolder
import com.velvomex.utils.edit.FormattingTextWatcher
import com.velvomex.utils.functional.TextChangeListener
import java.util.Objects

class EditFieldViewModelNew(
    layout: EditFieldViewHolderNew.Layout,
    private val hint: String?,
    initialValue: String?,
    private val textSource: FormattingTextWatcher? = null,
    textWatchers: Collection<TextWatcher> = emptyList(),
    private val filters: Array<InputFilter>? = null,
    private val maxLength: Int = 0,
    private val editorActionListener: TextView.OnEditorActionListener? = null,
    private val onFocus: (() -> Unit)? = null,
    private val onBlur: (() -> Unit)? = null,
    private var dirty: Boolean = true,
) : Cell<EditFieldViewHolderNew>(layout.layoutId, true), ValueHolder {

    private val textWatchers: List<TextWatcher>
    private val originalValue: String?

    private var text: String? = null

    override fun getValue(): String? = text

    /**
     * format is called only when initialValue is non-null, but formattedText is read whenever
     * textSource is set. A null result falls back to the raw initialValue.
     */
    init {
        // Format the initial value if a text source has been supplied
        val initialFormattedValue = textSource?.also { watcher ->
            initialValue?.let(::SpannableStringBuilder)?.let(watcher::format)
        }?.formattedText
        val calculatedValue = initialFormattedValue ?: initialValue

        text = calculatedValue
        originalValue = calculatedValue

        val textWatcher = TextChangeListener(::afterTextChanged)
        // The order is textSource, then the internal listener, then the caller's watchers, and
        // filterNotNull drops a missing textSource. The listener reads textSource's formattedText,
        // and textSource sits ahead of it in this list.
        this.textWatchers = (emptyList<TextWatcher?>() + textSource + textWatcher + textWatchers).filterNotNull()
    }

    override fun onBind(holder: EditFieldViewHolderNew, position: Int) {
        holder.bind(hint, text, error, textWatchers, filters, maxLength, editorActionListener, onFocus, onBlur, dirty)
    }

    fun setDirty(value: Boolean) {
        dirty = value
    }

    override fun onPartialBind(holder: EditFieldViewHolderNew, position: Int) {
        holder.setErrorText(error)
    }

    /**
     * originalValue never changes after construction, so this hash moves only with the error, the
     * current text or dirty.
     */
    override fun getContentHash() = Objects.hash(error, text, originalValue, dirty)

    override fun createHolder(view: View) = EditFieldViewHolderNew(view)

    internal fun afterTextChanged(editable: Editable?) {
        text = textSource?.formattedText ?: editable?.toString()
    }

    /**
     * The label is the initial value after formatting, not the text as the user has edited it.
     */
    override fun getLabel(): String? = originalValue

    private var error: String? = null

    override fun onInvalid(error: String) {
        this.error = error
    }

    override fun onValid() {
        error = null
    }
}
