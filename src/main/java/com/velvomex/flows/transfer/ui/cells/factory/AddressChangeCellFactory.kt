/*
 * Builds recycler cell models for a screen where the user resolves mismatched addresses.
 * makeAddressCells returns spacing, a headline and body text, then one radio button per mismatched
 * address. It registers those same buttons in the shared checkable group, so selectCell and
 * clearChecked change which one is checked. makeAddressEdit builds a separate accordion holding an
 * address field and an address-option field. Text typed into either field is forwarded as a String
 * to the caller's callbacks.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.transferrouter.model.MismatchedAddress
import com.velvomex.designcomponents.cells.holder.AccordionViewHolderNew
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew.State
import com.velvomex.designcomponents.cells.model.AddressPredictionCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellListModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.flows.transfer.TransferStrings
import com.velvomex.flows.transfer.util.addressLine1
import com.velvomex.flows.transfer.util.addressLine2
import com.velvomex.utils.address.AddressPrediction
import com.velvomex.utils.functional.ConsumerWrapper

/**
 * checkableGroup is held for the factory's lifetime, and each makeAddressCells call gives it a new
 * set of radio buttons.
 */
class AddressChangeCellFactory(
    private val resources: Resources,
    private val checkableGroup: CellListModel,
) {

    fun makeAddressCells(
        mismatchedAddresses: List<MismatchedAddress>,
        listener: (MismatchedAddress) -> Unit,
    ): List<RecyclerCell> {

        // The fixed header is spacing, headline, spacing, body, in that order, and the radio
        // buttons are appended after it. With two mismatched addresses the list holds six cells;
        // with none it holds just the four header cells.
        val cells = mutableListOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeHeadline(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeBodyText(),
        )

        val radioButtons = mapToRadioButtons(mismatchedAddresses, listener)
        // The same RadioButtonViewModel instances go to the group and into the returned list. That
        // way checks made through selectCell and clearChecked act on the cells in this list.
        checkableGroup.setCells(radioButtons)
        cells.addAll(radioButtons)

        return cells
    }

    /**
     * Both selectCell and clearChecked delegate to checkableGroup, which only knows the buttons
     * registered by the latest makeAddressCells call.
     */
    fun selectCell(checkedCell: RadioButtonViewModel) {
        checkableGroup.check(checkedCell)
    }

    /**
     * Each button keeps its MismatchedAddress as data and takes its title and body from
     * addressLine1 and addressLine2. Every button shares the same listener and starts without an
     * error state.
     */
    private fun mapToRadioButtons(
        addresses: List<MismatchedAddress>,
        listener: (MismatchedAddress) -> Unit,
    ) = addresses.map { address ->
        RadioButtonViewModel(
            layout = RadioButtonViewHolder.Layouts.ADDRESS,
            data = address,
            titleText = address.address.addressLine1(),
            bodyText = address.address.addressLine2(),
            isError = false,
            listener = listener,
        )
    }

    fun clearChecked() {
        checkableGroup.clearChecked()
    }

    /**
     * Headline and body text come from TransferStrings resource IDs, resolved with the injected
     * Resources on each call.
     */
    fun makeHeadline(): CaptionCellModel =
        CaptionCellModel(
            layout = TextViewHolder.ThemedLayouts.Headline3,
            text = resources.getString(TransferStrings.HEADLINE_TEXT),
        )

    fun makeBodyText(): CaptionCellModel =
        CaptionCellModel(
            layout = TextViewHolder.ThemedLayouts.Body,
            text = resources.getString(TransferStrings.BODY_TEXT),
        )

    /**
     * Returns a one-element list holding the accordion, with imeOptions fixed to IME_ACTION_DONE.
     * initialText pre-fills the address field. When it is non-null it also expands the accordion
     * and marks the option field as required.
     */
    fun makeAddressEdit(
        initialText: String?,
        autocompleteAddressPredictionsCallback: (String) -> Unit,
        updateAddressOptionCallback: (String) -> Unit,
        addressSearchAccordionStateListener: (State) -> Unit,
    ): List<AccordionViewModelNew> {
        return listOf(
            makeAccordion(
                imeOptions = EditorInfo.IME_ACTION_DONE,
                addressEditTextWatcher = ConsumerWrapper<Editable> {
                    // The Editable is turned into a String, so the callback gets the field's
                    // current text on each change.
                    autocompleteAddressPredictionsCallback.invoke(it.toString())
                },
                addressOptionEditTextWatcher = ConsumerWrapper<Editable> {
                    updateAddressOptionCallback.invoke(it.toString())
                },
                accordionStateListener = addressSearchAccordionStateListener,
                initialAddressOption = initialText
            ),
        )
    }

    /**
     * The accordion's two fields each get their own TextWatcher, so address edits and option edits
     * reach different callbacks.
     */
    fun makeAccordion(
        imeOptions: Int,
        addressEditTextWatcher: TextWatcher,
        addressOptionEditTextWatcher: TextWatcher,
        accordionStateListener: (State) -> Unit,
        initialAddressOption: String?,
    ): AccordionViewModelNew {
        return AccordionViewModelNew(
            layout = AccordionViewHolderNew.Layouts.DEFAULT,
            headerText = resources.getString(TransferStrings.ACCORDION_TITLE),
            cells = listOf(
                makeAddressField(imeOptions, addressEditTextWatcher, initialAddressOption),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                makeAddressOptionField(imeOptions, addressOptionEditTextWatcher, initialAddressOption != null),
            ),
            initiallyExpanded = initialAddressOption != null,
            listener = accordionStateListener,
        )
    }

    /**
     * addressEntry pre-fills the input. This field is always marked required and shows no helper
     * text.
     */
    fun makeAddressField(
        imeOptions: Int,
        textWatcher: TextWatcher,
        addressEntry: String?
    ): FormFieldEditViewModel =
        FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            null,
            inputText = addressEntry,
            labelText = resources.getString(TransferStrings.ADDRESS_LABEL),
            null,
            helperText = null,
            isRequired = true,
            inputType = FormFieldInputType.TEXT,
            textWatchers = listOf(textWatcher),
            imeOptions = imeOptions,
            endButton = FormFieldEditViewHolder.EndButton.NONE,
        )

    /**
     * Wraps one AddressPrediction in a cell and passes the listener through unchanged.
     */
    fun makeAddressPrediction(addressPrediction: AddressPrediction, listener: AddressPredictionCellModel.Listener) =
        AddressPredictionCellModel(addressPrediction, listener)

    /**
     * Unlike the address field, this one starts empty and shows a hint as helper text. Its
     * required flag follows isExpanded, which the accordion ties to whether it starts open.
     */
    fun makeAddressOptionField(
        imeOptions: Int,
        textWatcher: TextWatcher,
        isExpanded: Boolean
    ): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            null,
            inputText = null,
            labelText = resources.getString(TransferStrings.ADDRESS_OPTION_LABEL),
            null,
            helperText = resources.getString(TransferStrings.ADDRESS_OPTION_HINT),
            isRequired = isExpanded,
            inputType = FormFieldInputType.TEXT,
            textWatchers = listOf(textWatcher),
            imeOptions = imeOptions,
            endButton = FormFieldEditViewHolder.EndButton.NONE,
        )
    }
}
