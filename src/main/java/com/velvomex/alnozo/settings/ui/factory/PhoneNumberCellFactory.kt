/*
 * Builds the phone number edit cell and a text button cell. The edit cell formats input through a
 * text watcher as it is typed and caps the raw input length. It also sets a formatter that turns
 * the edited text back into a string through SsnTextWatcher.stripDashes.
 */
package com.velvomex.alnozo.settings.ui.factory

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.widget.TextView
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.utils.SsnTextWatcher

class PhoneNumberCellFactory {
    lateinit var resources: Resources
    lateinit var textInputLayoutStyleFactory: SelectionOptionsFactory

    fun createPhoneNumberCell(
        phoneNumber: String?,
        maxLength: Int,
        actionListener: TextView.OnEditorActionListener
    ): EditableTextModel {
        val phoneTitle = resources.getString(com.velvomex.applegacy.StyleIds.phone_number_label)
        // A new watcher is created on each call, so cells never share watcher state.
        val formatHandlers = setOf(SsnTextWatcher())
        // Caps the editable text at 12 characters, independent of the maxLength argument.
        val rawInputFormat = setOf(InputFilter.LengthFilter(12))
        return EditableTextModel(
            phoneTitle,
            phoneNumber,
            InputType.TYPE_CLASS_PHONE,
            formatHandlers,
            rawInputFormat,
            maxLength,
            actionListener,
            textInputLayoutStyleFactory.createOptions(),
            false
        ).apply {
            // Registers normalizeText as the formatter for the edited text, so it is converted
            // from Editable to String through stripDashes.
            setFormatter { it.normalizeText() }
        }
    }

    /**
     * Works the same as EmailCellFactory.createButtonCell: the title is resolved when called, and
     * a null onClick is passed through.
     */
    fun createButtonCell(
        layout: TextViewHolder.ThemedLayouts,
        stringId: Int,
        onClick: (() -> Unit)?
    ): TextCellModel {
        val buttonTitle = resources.getString(stringId)
        return TextCellModel(layout, buttonTitle, onClick)
    }

    private fun Editable.normalizeText() = SsnTextWatcher.stripDashes(toString())
}
