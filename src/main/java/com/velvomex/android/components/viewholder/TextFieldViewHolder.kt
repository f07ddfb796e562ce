/*
 * Binds a text-field layout in a RecyclerView row in two layers. bind attaches text watchers, IME
 * options, the editor-action and focus listeners and an optional config, then always calls
 * bindPartial. bindPartial applies the display state: hint, label, caption, text, icon, enabled,
 * error and a focus request. bindPartial can be called alone to refresh content without
 * registering the listeners again.
 */
package com.velvomex.android.components.viewholder

import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.databinding.TextFieldBinding
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.android.components.viewmodel.TextFieldViewModel.PartialBind as TextFieldState

class TextFieldViewHolder constructor(
    view: View
) : RecyclerView.ViewHolder(view) {
    private val binding = TextFieldBinding.bind(view)
    fun bind(
        partialBind: TextFieldState,
        textWatchers: List<TextWatcher>,
        imeOptions: Int?,
        editorActionListener: TextView.OnEditorActionListener?,
        focusListener: ((Boolean) -> Unit)?,
        editTextConfig: TextFieldConfig?
    ) {
        binding.textFieldLayout.apply {
            setTextChangeListeners(textWatchers)
            setImeOptions(imeOptions)
            setEditorActionListener(editorActionListener)
            setFocusListener(focusListener)
            // A null config leaves the field's existing config in place.
            editTextConfig?.let { setEditTextConfig(editTextConfig) }
        }.also { bindPartial(partialBind) }
    }

    fun bindPartial(partialBind: TextFieldState) {
        // Destructuring follows the component order of PartialBind, not the names, so reordering
        // its properties would silently swap these values.
        val (hint, label, caption, text, icon, enabled, error, requestFocus) = partialBind
        binding.textFieldLayout.apply {
            isEnabled = enabled
            setHint(hint)
            setLabel(label)
            setCaption(caption)
            // Focus is requested only when the flag is true; false does not clear existing focus.
            if (requestFocus) requestEditTextFocus()
            setIcon(icon)
            setError(error)
            setEditText(text)
        }
    }

    enum class Layouts(val layoutId: Int){
        DEFAULT(com.velvomex.android.components.R.layout.view_holder_text_field)
    }
}
