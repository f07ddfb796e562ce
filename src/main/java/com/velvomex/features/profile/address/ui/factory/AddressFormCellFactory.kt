/*
 * Builds the RecyclerView cells of an address edit form from string resources. The form has a
 * header of spacing, title and description, then the caller's form fields spaced by 1x spacing
 * cells, and a footer with text and two buttons. The per-field builders return editable
 * FormFieldEditViewModel instances, which callers collect into a list and pass to
 * buildEditFormCells or buildFormCells. buildFooterCells builds the closing section apart from the
 * field list. Every method returns new cell instances, and the class holds no state besides
 * Resources.
 */
package com.velvomex.features.profile.address.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.profile.address.AddressStrings
import com.velvomex.theme.rise.ThemeDrawableIds
import javax.inject.Inject

class AddressFormCellFactory @Inject constructor(
    private val resources: Resources,
) {
    /**
     * Primary-styled button whose click forwards to the given callback; the callback runs only on
     * click, never while the cell is built.
     */
    fun createCloseButtonCell(onCloseClickListener: () -> Unit): Cell<*> {
        return ButtonViewModel(
            ButtonViewHolder.Layouts.PRIMARY,
            resources.getString(AddressStrings.closeButtonLabel),
        ) {
            onCloseClickListener.invoke()
        }.withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)
    }

    /**
     * Same shape as the close button, but with the tertiary layout and the help-center label.
     */
    fun createHelpCenterButtonCell(onHelpCenterClickListener: () -> Unit): Cell<*> {
        return ButtonViewModel(
            ButtonViewHolder.Layouts.TERTIARY,
            resources.getString(AddressStrings.helpCenterButtonLabel),
        ) {
            onHelpCenterClickListener.invoke()
        }.withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)
    }

    /**
     * Each field builder returns a new enabled model with no label, error or assistive text. It
     * uses the given string as the starting value and a resource string as the hint.
     */
    fun createStreetAddressField(streetAddress: String): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            label = null,
            value = streetAddress,
            hint = resources.getString(AddressStrings.streetAddressHint),
            errorMessage = null,
            assistiveText = null,
            enabled = true,
            inputType = FormFieldInputType.TEXT,
            imeOptions = 5,
        )
    }

    fun createCityField(city: String): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            label = null,
            value = city,
            hint = resources.getString(AddressStrings.cityHint),
            errorMessage = null,
            assistiveText = null,
            enabled = true,
            inputType = FormFieldInputType.TEXT,
            imeOptions = 5,
        )
    }

    fun createUnitField(unit: String): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            label = null,
            value = unit,
            hint = resources.getString(AddressStrings.unitHint),
            errorMessage = null,
            assistiveText = null,
            enabled = true,
            inputType = FormFieldInputType.TEXT,
            imeOptions = 5,
        )
    }

    fun createStateField(state: String): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            label = null,
            value = state,
            hint = resources.getString(AddressStrings.stateHint),
            errorMessage = null,
            assistiveText = null,
            enabled = true,
            inputType = FormFieldInputType.TEXT,
            imeOptions = 5,
        )
    }

    /**
     * Uses the ZIPCODE input type instead of TEXT; everything else matches the other field
     * builders.
     */
    fun createZipCodeField(zipCode: String): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            label = null,
            value = zipCode,
            hint = resources.getString(AddressStrings.zipCodeHint),
            errorMessage = null,
            assistiveText = null,
            enabled = true,
            inputType = FormFieldInputType.ZIPCODE,
            imeOptions = 5,
        )
    }

    fun createTitleCell(): Cell<*> {
        return TextViewModel2(
            TextViewHolder.Layouts.TitleLarge,
            resources.getString(AddressStrings.formTitle),
            TextViewHolder.TextStyle.BOLD,
        ).withDefaultPadding()
    }

    fun createBodyTextCell(): Cell<*> {
        return TextViewModel2(
            TextViewHolder.Layouts.BodyMedium,
            resources.getString(AddressStrings.formDescription),
        ).withDefaultPadding()
    }

    fun createSecondaryBodyTextCell(): Cell<*> {
        return TextViewModel2(
            TextViewHolder.Layouts.BodyMedium,
            resources.getString(AddressStrings.footerDescription),
        ).withDefaultPadding()
    }

    /**
     * Each spacing builder creates a fresh model on every call, so two spacing cells added by
     * separate calls are never the same instance.
     */
    fun createSpacing4xCell(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    fun createSpacing2xCell(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun createSpacing1xCell(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)

    /**
     * The header comes first in a fixed order: 2x spacing, title, 4x spacing, body text, 4x
     * spacing. The cells built from the fields therefore always start at index 5.
     */
    fun buildEditFormCells(formFields: List<FormFieldEditViewModel>): List<Cell<*>> {
        val cellList = mutableListOf<Cell<*>>()
        cellList.add(createSpacing2xCell())
        cellList.add(createTitleCell())
        cellList.add(createSpacing4xCell())
        cellList.add(createBodyTextCell())
        cellList.add(createSpacing4xCell())
        cellList.addAll(buildFormCells(formFields))
        return cellList
    }

    /**
     * Hands the fields, plus one newly created 1x spacing cell, to pairWithViewModel. Only that
     * single spacing instance is created per call, whatever the helper does with it.
     */
    fun buildFormCells(formFields: List<FormFieldEditViewModel>): List<Cell<*>> {
        return formFields.pairWithViewModel(
            viewModel = createSpacing1xCell(),
        )
    }

    /**
     * Returns five cells in order: 1x spacing, footer text, 2x spacing, close button, help-center
     * button. Both listeners are only captured here and run later, when their buttons are clicked.
     */
    fun buildFooterCells(
        onCloseClickListener: () -> Unit,
        onHelpCenterClickListener: () -> Unit,
    ): List<Cell<*>> {
        val cellList = mutableListOf<Cell<*>>()
        cellList.add(createSpacing1xCell())
        cellList.add(createSecondaryBodyTextCell())
        cellList.add(createSpacing2xCell())
        cellList.add(createCloseButtonCell(onCloseClickListener))
        cellList.add(createHelpCenterButtonCell(onHelpCenterClickListener))
        return cellList
    }
}
