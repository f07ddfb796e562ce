/*
 * Builds the settings cells for editing an email address: an editable text cell with a localized
 * label and an email keyboard, and a text button cell whose title comes from a string id. Both
 * lateinit properties must be set before either method is called.
 */
package com.velvomex.alnozo.settings.ui.factory

import android.content.res.Resources
import android.text.InputType
import android.widget.TextView
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel

class EmailCellFactory {
    lateinit var resources: Resources
    lateinit var textInputLayoutStyleFactory: SelectionOptionsFactory

    fun createEmailCell(
        email: String,
        maxLength: Int,
        actionListener: TextView.OnEditorActionListener
    ): EditableTextModel {
        val emailTitle = resources.getString(com.velvomex.base.resources.StringResources2.email_label)
        // Combines the text input class with the email-address variation, so the keyboard offers
        // email input.
        val flags =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // The two nulls sit where PhoneNumberCellFactory passes its text watchers and input
        // filters, so this cell gets neither. A new style options object is created on each call.
        return EditableTextModel(
            emailTitle,
            email,
            flags,
            null,
            null,
            maxLength,
            actionListener,
            textInputLayoutStyleFactory.createOptions(),
            false
        )
    }

    /**
     * Resolves the title when called; onClick may be null and is passed through unchanged.
     */
    fun createButtonCell(
        layout: TextViewHolder.ThemedLayouts,
        stringId: Int,
        onClick: (() -> Unit)?
    ): TextCellModel {
        val buttonTitle = resources.getString(stringId)
        return TextCellModel(layout, buttonTitle, onClick)
    }
}
