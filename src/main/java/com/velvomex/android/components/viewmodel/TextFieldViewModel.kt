package com.velvomex.android.components.viewmodel

import android.view.View
import android.widget.TextView
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.android.components.utils.TextChangeWatcher
import com.velvomex.android.components.viewholder.TextFieldViewHolder
import com.velvomex.android.recyclerview.Cell

/**
 * View model for a [TextFieldViewHolder].
 * Keeps the bound values in a data class so that partial bind is easy to implement.
 *
 *
 * @param layout The layout associated with the view model.
 * @param hint The hint of the input field.
 * @param label The label of the input field.
 * @param caption The caption of the input field
 * @param text The input text to be displayed
 * @param icon The icon of the input field (defaults to -1)
 * @param enabled Whether the field is enabled, defaults to true
 * @param textFieldConfig The input field model passed to the holder.
 * @param textWatchers List of text watchers for an input view
 */
public class TextFieldViewModel(
    layout: TextFieldViewHolder.Layouts = TextFieldViewHolder.Layouts.DEFAULT,
    hint: CharSequence? = null,
    label: CharSequence? = null,
    caption: CharSequence? = null,
    text: CharSequence? = null,
    icon: Int = -1,
    enabled: Boolean = true,
    private val textFieldConfig: TextFieldConfig? = null,
    private val textWatchers: List<TextChangeWatcher> = listOf(),
    private val maxLength: Int? = null,
    private val editorActionListener: TextView.OnEditorActionListener? = null,
    private val requestFocus: Boolean = false,
    private val onValueChange: ((input: String) -> Unit)? = null,
    private val imeOptions: Int? = null,
) : Cell<TextFieldViewHolder>(layout.layoutId, partialBind = true) {

    /**
     * Copies typed text into state.text, so a later bind restores what the user entered rather
     * than the initial text.
     */
    private val textWatcher = TextChangeWatcher(::onTextChanged)
    /**
     * isError always starts false. icon and enabled are fixed for the life of this model.
     */
    public val state: PartialBind = PartialBind(hint, label, caption, text, icon, enabled, false, requestFocus)

    private fun onTextChanged(text: String) {
        state.text = text
    }

    /**
     * Replaces the caption outright. clearError sets it to null and does not bring back the
     * original caption.
     */
    public fun showError(errorMessage: CharSequence?) {
        state.isError = true
        state.captionText = errorMessage
    }

    public fun clearError() {
        state.isError = false
        state.captionText = null
    }

    /**
     * Covers every field, including text. So each keystroke routed through onTextChanged changes
     * this hash.
     */
    override fun getContentHash(): Int {
        return state.hashCode()
    }

    override fun createHolder(view: View): TextFieldViewHolder {
        return TextFieldViewHolder(view)
    }

    override fun onBind(
        holder: TextFieldViewHolder,
        position: Int,
    ) {
        // The internal watcher is listed ahead of the caller's watchers. Keep it in the list, or
        // typed text never reaches state.
        holder.bind(state, listOf(textWatcher) + textWatchers + listOfNotNull(onValueChange?.let(::TextChangeWatcher)), imeOptions, editorActionListener, null,
            maxLength?.let { (textFieldConfig ?: TextFieldConfig()).copy(maxLength = it) } ?: textFieldConfig)
    }

    /**
     * hint, label, caption, text, isError and requestFocus can change after creation. icon and
     * enabled cannot.
     */
    public data class PartialBind(
        var hint: CharSequence?,
        var label: CharSequence?,
        var captionText: CharSequence?,
        var text: CharSequence?,
        val icon: Int,
        val enabled: Boolean,
        var isError: Boolean,
        var requestFocus: Boolean,
    )

}
