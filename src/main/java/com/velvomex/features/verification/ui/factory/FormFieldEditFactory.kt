package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType

/**
 * Factory responsible for creating form field models.
 */
internal class FormFieldEditFactory(
    private val resources: Resources,
) {

    /**
     * Creates a single form field configuration.
     *
     * @param labelRes Resource string res used as the field label.
     * @param initialValue Initial value.
     * @param type The field input type (defaults to text).
     * @param maxLength for the field.
     * @param enabled Whether the field is editable.
     * @param onEndButtonClick Optional callback for the end icon button.
     */
    fun createFormField(
        labelRes: Int,
        initialValue: String?,
        type: FormFieldInputType = FormFieldInputType.TEXT,
        maxLength: Int = 5,
        enabled: Boolean = true,
        onEndButtonClick: (() -> Unit)? = null,
    ): FormFieldEditViewModel = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.DEFAULT,
        value = initialValue,
        label = resources.getString(
            labelRes,
        ),
        inputType = type,
        maxLength = maxLength,
        enabled = enabled,
        onEndButtonClick = onEndButtonClick,
    )
}
