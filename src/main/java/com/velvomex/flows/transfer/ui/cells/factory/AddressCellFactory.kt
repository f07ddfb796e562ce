/*
 * Builds recycler cell models for two address views: an address search accordion and a list of
 * mismatched addresses to choose from. For search, createAddressSearchCells wraps the caller's
 * callbacks in TextChangeListeners, and createAddressAccordionCell nests the search field, a
 * spacer and the option field inside one accordion. For mismatches, createMismatchedAddressSection
 * adds header cells and then one radio cell per address, and hands those radio cells to the
 * injected SingleSelectionGroup. That group is state shared across calls: onAddressChecked and
 * resetCheckableGroup act on whatever cells it was last given.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import android.text.TextWatcher
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.MismatchedAddress
import com.velvomex.designcomponents.cells.holder.AccordionViewHolderNew
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.AccordionCellModel
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.util.formatCityStateZip
import com.velvomex.flows.transfer.util.formatStreet
import com.velvomex.utils.address.Address2
import com.velvomex.utils.functional.TextChangeListener

/**
 * AddressCellFactory
 *
 * Cell factory for the address search and mismatched address cells
 */
public class AddressCellFactory(
    private val resources: Resources,
    private val checkableGroup: SingleSelectionGroup,
) {

    /**
     * Method to clear the selection of the checkable group.
     */
    public fun resetCheckableGroup() {
        // Acts on the same group that createMismatchedAddressSection fills and onAddressChecked
        // selects through.
        checkableGroup.clearSelection()
    }

    /**
     * Method to create the address search cells: a single accordion holding the address search
     * field and the address option field.
     *
     * @return List of cells for the address search
     */
    public fun createAddressSearchCells(
        currentAccountNumber: String?,
        autocompleteAddressPredictionsCallback: (String) -> Unit,
        updateAddressOptionCallback: (String) -> Unit,
        addressSearchAccordionStateListener: (Boolean) -> Unit,
    ): List<Cell<*>> = listOf(
        createAddressAccordionCell(
            restrictLength = 6,
            addressEditTextWatcher = TextChangeListener {
                // With restrictLength 6, each field accepts at most six characters. Every change
                // passes the search field's current text, as a String, to
                // autocompleteAddressPredictionsCallback.
                autocompleteAddressPredictionsCallback(it.toString())
            },
            addressOptionEditTextWatcher = TextChangeListener {
                // In the same way, every change passes the option field's current text to
                // updateAddressOptionCallback.
                updateAddressOptionCallback(it.toString())
            },
            accordionStateListener = addressSearchAccordionStateListener,
            prefillString = currentAccountNumber,
        ),
    )

    /**
     * The search field is always enabled and starts with prefillString, or starts empty when it is
     * null.
     */
    public fun createAddressEditModel(
        maxLength: Int,
        addressEditTextWatcher: TextWatcher,
        prefillString: String?,
    ): FormFieldEditViewModel = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        value = prefillString,
        hint = resources.getString(TransferStringIds.addressSearchHint),
        enabled = true,
        inputType = FormFieldInputType.TEXT,
        itemTextWatchers = listOf(addressEditTextWatcher),
        maxLength = maxLength,
        endButton = FormFieldEditViewHolder.EndButton.NONE,
    )

    /**
     * The option field always starts empty. It is editable only when hasLetters is true, and
     * createAddressAccordionCell sets that from whether a prefill string was given.
     */
    public fun createAddressOptionModel(
        maxLength: Int,
        addressOptionEditTextWatcher: TextWatcher,
        hasLetters: Boolean,
    ): FormFieldEditViewModel = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        value = null,
        hint = resources.getString(TransferStringIds.addressOptionHint),
        assistiveText = resources.getString(TransferStringIds.addressOptionBody),
        enabled = hasLetters,
        inputType = FormFieldInputType.TEXT,
        itemTextWatchers = listOf(addressOptionEditTextWatcher),
        maxLength = maxLength,
        endButton = FormFieldEditViewHolder.EndButton.NONE,
    )

    /**
     * Method to create a single address prediction [AddressCellModel].
     */
    public fun createAddressPredictionCell(
        addressPrediction: Address2,
        listener: AddressCellModel.AddressSelectionListener,
    ): AddressCellModel = AddressCellModel(addressPrediction, listener)


    /**
     * Method to create the address accordion holding the models created by
     * [createAddressEditModel] and [createAddressOptionModel].
     * The accordion starts expanded and the option field is enabled when a prefill string is given.
     *
     * @return [AccordionCellModel] holding the address fields.
     */
    public fun createAddressAccordionCell(
        restrictLength: Int,
        addressEditTextWatcher: TextWatcher,
        addressOptionEditTextWatcher: TextWatcher,
        accordionStateListener: (Boolean) -> Unit,
        prefillString: String?,
    ): AccordionCellModel {
        val addressEditFormModel = createAddressEditModel(
            maxLength = restrictLength,
            addressEditTextWatcher = addressEditTextWatcher,
            prefillString = prefillString,
        )

        // Example: prefillString "12345" gives a search field showing "12345", an enabled option
        // field and an expanded accordion. With null the search field is empty, the option field
        // is disabled and the accordion is collapsed.
        val addressOptionFormModel = createAddressOptionModel(
            maxLength = restrictLength,
            addressOptionEditTextWatcher = addressOptionEditTextWatcher,
            hasLetters = prefillString != null,
        )

        // List order is display order inside the accordion: search field, a 1x spacer, then the
        // option field.
        val hoverContent = listOf(
            addressEditFormModel,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            addressOptionFormModel,
        )
        // onToggle passes the accordion's boolean toggle state to accordionStateListener.
        return AccordionCellModel(
            layout = AccordionViewHolderNew.Layouts.DEFAULT,
            text = resources.getString(TransferStringIds.addressSearchAccordionTitle),
            cellModels = hoverContent,
            contentVisible = prefillString != null,
            onToggle = accordionStateListener,
        )
    }

    /**
     * Method to create a body text cell for the mismatched address section.
     */
    public fun createBodyTextCell(): TextCellModel = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.Body,
        text = resources.getString(TransferStringIds.mismatchedAddressBody),
    )

    /**
     * Method to create a headline cell for the mismatched address section.
     */
    public fun createHeadlineCell(): TextCellModel = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.Headline3,
        text = resources.getString(TransferStringIds.mismatchedAddressHeadline),
    )

    /**
     * Makes one unchecked radio cell per address, in input order. The street goes in the title and
     * the city, state and zip in the body. The tag carries the MismatchedAddress itself, so it can
     * be read back from the model that onSelected receives.
     */
    private fun createMismatchedAddressCells(
        addresses: List<MismatchedAddress>,
        function: (RadioButtonCellModel) -> Unit,
    ): List<RadioButtonCellModel> = addresses.map { address ->
        RadioButtonCellModel(
            layout = RadioButtonViewHolder.Layouts.ADDRESS,
            tag = address,
            title = address.address.formatStreet(),
            body = address.address.formatCityStateZip(),
            checked = false,
            onSelected = function,
        )
    }

    /**
     * The result is spacing, headline, spacing, body, then the radio cells. An empty address list
     * yields only the four header cells and passes an empty list to setItems.
     */
    public fun createMismatchedAddressSection(
        mismatchedAddresses: List<MismatchedAddress>,
        listener: (model: RadioButtonCellModel) -> Unit,
    ): List<Cell<*>> {
        val list = mutableListOf<Cell<*>>(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createHeadlineCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createBodyTextCell(),
        )

        val addressCells = createMismatchedAddressCells(mismatchedAddresses, listener)
        // The same model instances go both to the group and into the returned list.
        checkableGroup.setItems(addressCells)

        list.addAll(addressCells)

        return list
    }

    /**
     * The selection is made through the shared group rather than by setting checked on the cell,
     * so pass a model from the list that createMismatchedAddressSection built most recently.
     */
    public fun onAddressChecked(checkedCell: RadioButtonCellModel) {
        checkableGroup.selectItem(checkedCell)
    }
}
