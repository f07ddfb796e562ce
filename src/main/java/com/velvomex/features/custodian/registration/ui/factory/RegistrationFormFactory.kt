/*
 * Builds the form cells for the registration flow: masked edit fields and a header block of text
 * rows separated by spacing cells. Every edit field goes through createFormFieldEditViewModel,
 * which fixes the LIGHT layout, the SSN input type and the flags. resources is lateinit and must
 * be assigned before createEditField or createEditFieldWithoutListener runs. Otherwise Kotlin
 * throws UninitializedPropertyAccessException. The header and spacing methods never read it.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.res.Resources
import android.widget.TextView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType

class RegistrationFormFactory {
    lateinit var resources: Resources

    /**
     * The list receives the result of withTopSpacing, not the bare TextViewModel2.
     */
    private fun createTextItem(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
    ): Cell<*> =
        TextViewModel2(layout, text, textStyle).withTopSpacing()

    fun createFormFieldEditViewModel(
        hint: String,
        stringId: Int,
        listener: TextView.OnEditorActionListener?,
    ): FormFieldEditViewModel {
        // stringId is forwarded as the field's maxLength. A new ArrayList is made for each field,
        // so no two fields share that list.
        return FormFieldEditViewModel(
            FormFieldEditViewHolder.Layout.LIGHT,
            null,
            null,
            hint,
            null,
            null,
            true,
            true,
            FormFieldInputType.SSN,
            ArrayList(),
            false,
            maxLength = stringId,
            editorActionListener = listener,
        )
    }

    fun createEditField(
        stringId: Int,
        listener: TextView.OnEditorActionListener?,
    ): FormFieldEditViewModel {
        return createFormFieldEditViewModel(
            resources.getString(StringResources2.fieldHint),
            stringId,
            listener,
        )
    }

    /**
     * Same field as createEditField, but with the fieldHintAlt hint and a null editor action
     * listener.
     */
    fun createEditFieldWithoutListener(
        stringId: Int,
    ): FormFieldEditViewModel {
        return createFormFieldEditViewModel(
            resources.getString(StringResources2.fieldHintAlt),
            stringId,
            null,
        )
    }

    /**
     * A non-null sub-header gives five cells: space, bold TitleLarge header, space, BodyLarge
     * sub-header, space. A null sub-header gives three. Every spacing cell uses SPACE_2X.
     */
    fun createHeaderSection(
        header: CharSequence,
        subHeaderMessage: CharSequence?,
    ): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        val spacingLayout = SpacingViewHolder.Layout.SPACE_2X

        cells += createSpacing(spacingLayout)
        cells += createTextItem(TextViewHolder.Layouts.TitleLarge, header, TextViewHolder.TextStyle.BOLD)
        cells += createSpacing(spacingLayout)
        if (subHeaderMessage != null) {
            cells += createTextItem(TextViewHolder.Layouts.BodyLarge, subHeaderMessage)
            cells += createSpacing(spacingLayout)
        }
        return cells
    }

    fun createSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel = SpacingCellModel(layout)
}
