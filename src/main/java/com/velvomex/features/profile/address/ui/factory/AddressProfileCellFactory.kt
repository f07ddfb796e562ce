/*
 * Builds RecyclerView cells for viewing and editing a profile's home address. These are a
 * read-only summary built from a Profile2, an edit screen with a disabled street field and an
 * editable unit field, and cells for address predictions. The header sequence of spacing, bold
 * title, spacing and description is written out in both buildAddressHeaderCells and
 * buildEditAddressCells, so changing one does not change the other. The summary text comes from
 * the profile's street lines and from AddressTextUtils for the short form.
 */
package com.velvomex.features.profile.address.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.profile.address.AddressStrings
import com.velvomex.features.profile.address.util.AddressTextUtils
import com.velvomex.internal.models.Profile2
import com.velvomex.utils.address.Address2
import javax.inject.Inject

class AddressProfileCellFactory @Inject constructor(
    private val resources: Resources,
    private val addressTextUtils: AddressTextUtils,
) {
    /**
     * Returns four cells: 2x spacing, bold large title, 2x spacing, description.
     */
    fun buildAddressHeaderCells(): List<Cell<*>> {
        val headerText = resources.getString(AddressStrings.editAddressTitle)
        val cellList = ArrayList<Cell<*>>()
        cellList.add(createSpacing2xCell())
        cellList.add(
            TextViewModel2(
                TextViewHolder.Layouts.TitleLarge,
                headerText,
                TextViewHolder.TextStyle.BOLD,
            ).withDefaultSpacing()
        )
        cellList.add(createSpacing2xCell())
        cellList.add(
            TextViewModel2(
                TextViewHolder.Layouts.BodyMedium,
                resources.getString(AddressStrings.editAddressDescription),
            ).withDefaultSpacing()
        )
        return cellList
    }

    /**
     * Puts 2x spacing and the bold address title before the summary, giving six cells in total.
     */
    fun buildAddressSectionCells(profile: Profile2): List<Cell<*>> {
        val headerText = resources.getString(AddressStrings.addressTitle)
        val cellList = ArrayList<Cell<*>>()
        cellList.add(createSpacing2xCell())
        cellList.add(
            TextViewModel2(
                TextViewHolder.Layouts.TitleLarge,
                headerText,
                TextViewHolder.TextStyle.BOLD,
            ).withDefaultSpacing()
        )
        cellList.addAll(buildAddressSummaryCells(profile))
        return cellList
    }

    /**
     * Yields four cells: 4x spacing, the street lines joined with the separator resource, the
     * short address from addressTextUtils, and 4x spacing. For example, lines "12 Main St" and
     * "Apt 4" with a separator of ", " give "12 Main St, Apt 4". An empty list gives an empty
     * string, but its cell is still added.
     */
    fun buildAddressSummaryCells(profile: Profile2): List<Cell<*>> {
        val cellList = ArrayList<Cell<*>>()

        cellList.add(createSpacing4xCell())

        cellList.add(
            TextViewModel2(
                TextViewHolder.Layouts.BodyMedium,
                profile.homeStreetAddress.joinToString(
                    resources.getString(AddressStrings.addressLineSeparator)
                ),
            ).withDefaultSpacing()
        )
        cellList.add(
            TextViewModel2(
                TextViewHolder.Layouts.BodyMedium,
                addressTextUtils.formatShortAddress(profile),
            ).withDefaultSpacing()
        )

        cellList.add(createSpacing4xCell())
        return cellList
    }

    /**
     * Produces nine cells: the same four header cells as buildAddressHeaderCells, then 2x spacing,
     * a disabled street field showing fullAddress, 2x spacing, the caller's unitFormField and a
     * final 2x spacing. The unit field is inserted as given, so the caller's reference is the very
     * object placed in the list.
     */
    fun buildEditAddressCells(
        fullAddress: String,
        unitFormField: FormFieldEditViewModel,
    ): List<Cell<*>> {
        val headerText = resources.getString(AddressStrings.editAddressTitle)
        val cellList = ArrayList<Cell<*>>()
        cellList.add(createSpacing2xCell())
        cellList.add(
            TextViewModel2(
                TextViewHolder.Layouts.TitleLarge,
                headerText,
                TextViewHolder.TextStyle.BOLD,
            ).withDefaultSpacing()
        )
        cellList.add(createSpacing2xCell())
        cellList.add(
            TextViewModel2(
                TextViewHolder.Layouts.BodyMedium,
                resources.getString(AddressStrings.editAddressDescription),
            ).withDefaultSpacing()
        )
        cellList.add(createSpacing2xCell())
        cellList.add(createStreetAddressField(fullAddress))
        cellList.add(createSpacing2xCell())
        cellList.add(unitFormField)
        cellList.add(createSpacing2xCell())

        return cellList
    }

    /**
     * Wraps one prediction with the listener that receives its selection; each call yields one
     * cell.
     */
    fun createPredictionCell(
        addressPrediction: Address2,
        listener: AddressCellModel.AddressSelectionListener,
    ): AddressCellModel {
        return AddressCellModel(addressPrediction, listener)
    }

    fun createPredictionsListCell(listener: ClickableCellModel.ActionListener): ClickableCellModel {
        return ClickableCellModel(listener)
    }

    /**
     * Unlike the form factory's street field, this one is built with enabled = false, so the
     * address is shown but not typed into here. The unit field below stays enabled.
     */
    fun createStreetAddressField(streetAddress: String): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            label = null,
            value = streetAddress,
            hint = resources.getString(AddressStrings.streetAddressHint),
            errorMessage = null,
            assistiveText = null,
            enabled = false,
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

    fun createInsetDividerCell(): DividerCellModel {
        return DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)
    }

    /**
     * Creates a new spacing instance on every call, as the form factory does.
     */
    fun createSpacing4xCell(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    fun createSpacing2xCell(): SpacingCellModel =
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
}
