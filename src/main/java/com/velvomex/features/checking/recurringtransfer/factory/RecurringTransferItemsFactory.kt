/*
 * Builds the recycler cell lists for the recurring transfer edit and start forms, and for the
 * footer shown beneath them. createEditItems and createStartItems share the amount, frequency and
 * error builders. They differ only in the header and in which date picker fills the date slot, and
 * each list ends with an error cell that has no message when built. The footer builders return a
 * TransferEditFooterCellListModel holding both the padded footer cells and the bare button model.
 * Input cells carry fixed itemId tags from the companion object, and every caller listener is
 * attached directly to its cell, with amount edits reduced to a no-argument callback.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import android.content.res.Resources
import android.text.Editable
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.designcomponents.cellslegacy.model.ErrorViewModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.TransferEditFooterCellListModel
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferStrings
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.functional.TextChangeListener
import java.time.LocalDate

class RecurringTransferItemsFactory(
    private val resources: Resources,
    private val recurringTransferUtil: RecurringTransferTextFormatter,
    private val textFormatUtils: TextFormatter,
    private val disclosureFactory: RecurringTransferStrings
) {

    /**
     * An existing amount is shown with two decimal places through formatNumber, for example 25.5
     * becomes a two-decimal string. A null amount leaves the field without a value. Each text
     * change calls amountChangedListener without passing the edited text on.
     */
    private fun createAmountField(amount: Float?, amountChangedListener: () -> Unit): FormFieldEditViewModel {
        val textChangeListener = TextChangeListener {
            notifyAmountChanged(amountChangedListener, it)
        }
        return FormFieldEditViewModel(
            label = resources.getString(RecurringTransferStringIds.amountFieldLabel),
            assistiveText = resources.getString(RecurringTransferStringIds.amountFieldSupportingText),
            value = amount?.let { textFormatUtils.formatNumber(it, 2) },
            inputType = FormFieldInputType.US_MONEY,
            itemTextWatchers = listOf(textChangeListener),
            imeOptions = 6
        ).apply {
            // Each input cell gets its own constant from the companion object, so no two cells in
            // one form list share an itemId.
            itemId = TAG_AMOUNT
        }
    }

    private fun createHeaderItem() = HeaderViewModel(
        layouts = PartialBindingViewHolder.WrapOption,
        header = resources.getString(RecurringTransferStringIds.editHeaderTitle),
        message = resources.getString(RecurringTransferStringIds.editHeaderDescription)
    )

    /**
     * The current frequency is shown as the picker's message via getFrequencyLabel. The click goes
     * to the caller's callback, so choosing a new value is handled outside this class.
     */
    private fun createFrequencyField(frequency: RecurringTransferFrequency, function: () -> Unit) =
        DataPickerCellModel(
            layout = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(RecurringTransferStringIds.frequencyTitle),
            message = recurringTransferUtil.getFrequencyLabel(frequency),
            clickListener = function
        ).apply {
            itemId = TAG_FREQUENCY
        }

    /**
     * Both form lists pass null here, so the error cell is always in the list but carries no
     * message at build time.
     */
    private fun createErrorItem(sequence: CharSequence?) =
        ErrorViewModel(message = sequence).apply {
            itemId = TAG_GENERIC_ERROR
        }

    /**
     * The date is rendered with formatMonthDayShort, the same formatting the start date field
     * uses.
     */
    private fun createNextTransferDateField(date: LocalDate, function: () -> Unit) =
        DataPickerCellModel(
            layout = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(RecurringTransferStringIds.nextTransferDateTitle),
            message = textFormatUtils.formatMonthDayShort(date),
            clickListener = function
        ).apply {
            itemId = TAG_NEXT_TRANSFER_DATE
        }

    /**
     * The label is the edit CTA string. createSingleButtonModel uses this button.
     */
    private fun createPrimaryButton(function: () -> Unit) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getString(RecurringTransferStringIds.editCtaText),
        listener = function
    )

    /**
     * The label comes from the shared StringIds rather than the recurring transfer strings.
     * createButtonWithDisclosureModel uses this button.
     */
    private fun createSecondaryButton(function: () -> Unit) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getString(StringIds.ctaButtonText),
        listener = function
    )

    /**
     * Pairs the disclosure description with a learn-more CTA, and a click on it goes to the
     * caller's callback.
     */
    private fun createDisclosureItem(function: () -> Unit) = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = disclosureFactory.getDescription(),
        ctaText = resources.getString(StringResources.actionLearnMoreWithArrow),
        textColor = TextViewHolder.TextColor.TEXT_PRIMARY,
        colorRes = 2,
        listener = function
    )

    private fun createStartHeaderItem() = HeaderViewModel(
        layouts = PartialBindingViewHolder.WrapOption,
        header = resources.getString(RecurringTransferStringIds.startHeaderTitle),
        message = resources.getString(RecurringTransferStringIds.startHeaderDescription)
    )

    private fun createStartDateField(date: LocalDate, function: () -> Unit) =
        DataPickerCellModel(
            layout = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(RecurringTransferStringIds.startDateTitle),
            message = textFormatUtils.formatMonthDayShort(date),
            clickListener = function
        ).apply {
            itemId = TAG_START_DATE
        }

    /**
     * Cell order is header, 3x spacer, amount, 4x spacer, frequency, 4x spacer, next transfer date
     * picker, error. Each call creates new cell and listener instances from the values passed in.
     */
    fun createEditItems(
        amount: Float?,
        frequency: RecurringTransferFrequency,
        nextTransferDate: LocalDate,
        amountChangedListener: () -> Unit,
        frequencyClickListener: () -> Unit,
        nextTransferDateClickListener: () -> Unit
    ): List<Cell<*>> {
        val header = createHeaderItem()
        val amountItem = createAmountField(amount, amountChangedListener)
        val frequencyItem = createFrequencyField(frequency, frequencyClickListener)
        val nextTransferDateItem =
            createNextTransferDateField(nextTransferDate, nextTransferDateClickListener)
        // The error cell is placed last, directly under the date picker, with no spacer before it.
        val errorItem = createErrorItem(null)

        return listOf(
            header,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            amountItem,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            frequencyItem,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            nextTransferDateItem,
            errorItem
        )
    }

    /**
     * Edit screen with a single button
     */
    fun createSingleButtonModel(onCtaClick: () -> Unit): TransferEditFooterCellListModel {
        // The same button instance appears twice: wrapped by withBottomSpacing inside the items
        // list, and stored alone as the model's button. A 2x spacer follows it in the list.
        val ctaViewModel = createPrimaryButton(onCtaClick)

        val items = listOf(
            ctaViewModel.withBottomSpacing(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
        return TransferEditFooterCellListModel(items, ctaViewModel)
    }

    /**
     * Edit screen with a button and a disclosure item
     */
    fun createButtonWithDisclosureModel(
        onCtaClick: () -> Unit,
        onDisclosureClick: () -> Unit
    ): TransferEditFooterCellListModel {
        // The list order is disclosure with top spacing, 2x spacer, button with bottom spacing, 2x
        // spacer. As in the single-button footer, the bare button is also stored in the model.
        val ctaViewModel = createSecondaryButton(onCtaClick)

        val items = listOf(
            createDisclosureItem(onDisclosureClick).withTopSpacing(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            ctaViewModel.withBottomSpacing(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
        return TransferEditFooterCellListModel(items, ctaViewModel)
    }

    /**
     * Items for starting a transfer. Unlike editing, these have a different header and
     * a start date field instead of the next transfer date field.
     */
    fun createStartItems(
        amount: Float?,
        frequency: RecurringTransferFrequency,
        startDate: LocalDate,
        amountChangedListener: () -> Unit,
        frequencyClickListener: () -> Unit,
        startDateClickListener: () -> Unit
    ): List<Cell<*>> {
        // Uses the same layout and spacing as createEditItems, with the start header and a start
        // date picker tagged TAG_START_DATE in the date slot.
        val header = createStartHeaderItem()
        val amountItem = createAmountField(amount, amountChangedListener)
        val frequencyItem = createFrequencyField(frequency, frequencyClickListener)
        val startDateItem =
            createStartDateField(startDate, startDateClickListener)
        val errorItem = createErrorItem(null)

        return listOf(
            header,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            amountItem,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            frequencyItem,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            startDateItem,
            errorItem
        )
    }

    companion object {

        /**
         * These tags are private, so only cells built by this factory receive them.
         */
        private const val TAG_AMOUNT = "amount_tag"
        private const val TAG_FREQUENCY = "frequency_tag"
        private const val TAG_GENERIC_ERROR = "generic_error_tag"
        private const val TAG_NEXT_TRANSFER_DATE = "next_transfer_date_tag"
        private const val TAG_START_DATE = "start_date_tag"

        /**
         * The editable argument is ignored, whether null or not, so the caller only learns that
         * the amount changed, not what it now contains.
         */
        private fun notifyAmountChanged(
            amountChangedListener: () -> Unit,
            editable: Editable?
        ) {
            amountChangedListener()
        }
    }
}
