/*
 * Assembles the recycler cell lists for the recurring transfer entry form. There are two field
 * layouts that share an amount field, a frequency picker and an error cell but differ in their
 * header and date picker. Two CTA sections each pair their cells with the button model they
 * render. Strings come from resources, amounts and dates are formatted through textFormatUtils,
 * frequency labels come from recurringTransferUtil and disclosure text comes from
 * disclosureFactory. Each builder wires the caller's click and text-change lambdas into freshly
 * made models and keeps no state between calls.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import android.content.res.Resources
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ClickableCellModel as ClickableCellModel2
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toButtonCell
import com.velvomex.designcomponents.cells.utils.toTextCell
import com.velvomex.designcomponents.cellslegacy.model.ErrorCellModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.recurringtransfer.R
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.CtaSectionModel
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferDisclosureFactory
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferUtil
import com.velvomex.features.checking.shared.R as SharedR
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.functional.ConsumerWrapper
import java.time.LocalDate

class RecurringTransferEntryCellFactory constructor(
    private val resources: Resources,
    private val recurringTransferUtil: RecurringTransferUtil,
    private val textFormatUtils: TextFormatUtils2,
    private val disclosureFactory: RecurringTransferDisclosureFactory,
) {

    /**
     * Title and subtitle of the amount step; only buildNextTransferItems uses it, while
     * buildStartDateItems uses the start-date header instead.
     */
    private fun makeAmountHeaderCell() = HeaderCellModel(
        headerStyle = CellLayouts.PopLarge,
        header = resources.getString(R.string.recurring_transfers_edit_amount_header_title),
        description = resources.getString(R.string.recurring_transfers_edit_amount_header_subtitle)
    )

    /**
     * A null amount leaves inputString null, so the field opens empty; a non-null amount is
     * pre-filled through textFormatUtils.formatDecimal with 2 as its second argument. The field
     * auto-focuses, uses US money input and offers a Done IME action.
     */
    private fun makeAmountEdit(
        amount: Float?,
        amountChangedListener: () -> Unit
    ): FormFieldEditViewModel {
        // The wrapper ignores the Editable and just calls amountChangedListener, so the listener
        // learns that the text changed but not what the new text is.
        val disposable = ConsumerWrapper<Editable> { amountChangedListener() }
        return FormFieldEditViewModel(
            inputString = amount?.let { textFormatUtils.formatDecimal(amount, 2) },
            hint = resources.getString(R.string.recurring_transfers_edit_amount_edit_hint),
            title = resources.getString(R.string.recurring_transfers_edit_amount_edit_title),
            isAutoFocus = true,
            inputType = FormFieldInputType.US_MONEY,
            disposableListener = listOf(disposable),
            imeOptions = EditorInfo.IME_ACTION_DONE
        ).also { it.setIdentifier("amount_tag") }
    }

    /**
     * Tagged generic_error_tag; both item builders create it with null text and place it directly
     * after the date picker, with no spacing cell before it.
     */
    private fun makeErrorCell(errorMsg: CharSequence?): ErrorCellModel {
        return ErrorCellModel(text = errorMsg).also { it.setIdentifier("generic_error_tag") }
    }

    /**
     * The shown value is recurringTransferUtil's label for the frequency; tapping only calls
     * onClick, so choosing a new frequency and rebuilding the list are left to the caller.
     */
    private fun makeFrequencyPicker(frequency: RecurringTransferFrequency, onClick: () -> Unit) =
        ClickableCellModel2(
            layout = DataPickerViewHolder.Layouts.DEFAULT, title = resources.getString(R.string.recurring_transfer_frequency_form_title),
            value = recurringTransferUtil.getFrequencyLabel(frequency), onClick = onClick
        ).also { it.setIdentifier("frequency_tag") }

    /**
     * Shows the date through textFormatUtils.formatDate; its tag differs from the start-date
     * picker's, so the two cells can be told apart.
     */
    private fun makeNextTransferDateCell(nextTransferDate: LocalDate, onClick: () -> Unit) =
        ClickableCellModel2(
            layout = DataPickerViewHolder.Layouts.DEFAULT, title = resources.getString(R.string.recurring_transfer_frequency_form_next_transfer_title),
            value = textFormatUtils.formatDate(nextTransferDate), onClick = onClick
        ).also { it.setIdentifier("next_transfer_date_tag") }

    private fun makeStartDateHeaderCell() = HeaderCellModel(
        headerStyle = CellLayouts.PopLarge,
        header = resources.getString(R.string.recurring_transfer_frequency_form_start_date_header_title),
        description = resources.getString(R.string.recurring_transfer_frequency_form_start_date_header_subtitle)
    )

    private fun makeStartDateCell(startDate: LocalDate, onClick: () -> Unit) =
        ClickableCellModel2(
            layout = DataPickerViewHolder.Layouts.DEFAULT, title = resources.getString(R.string.recurring_transfer_frequency_form_start_form_title),
            value = textFormatUtils.formatDate(startDate), onClick = onClick
        ).also { it.setIdentifier("start_date_tag") }

    /**
     * Secondary body text from disclosureFactory, capped at two lines and paired with the shared
     * disclosure action text; onClick is the caller's disclosure handler.
     */
    private fun makeDisclosureCell(onClick: () -> Unit): TextActionCellViewModel =
        TextActionCellViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosureFactory.getSubtitle(),
            actionText = resources.getString(StringResources.disclosureActionText),
            color = TextViewHolder.TextColor.TEXT_PRIMARY,
            maxLines = 2,
            onClick = onClick
        )

    private fun makeCtaButton(onClick: () -> Unit): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            buttonString = resources.getString(R.string.recurring_transfers_creation_cta_title),
            onClick = onClick
        )

    /**
     * Uses the same PRIMARY layout as makeCtaButton and differs only in its label, which comes
     * from the shared checking string resources.
     */
    private fun makeSecondaryButton(onClick: () -> Unit): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            buttonString = resources.getString(SharedR.string.checking_shared_primary_cta),
            onClick = onClick
        )

    /**
     * The order is header, 3X space, amount, 4X space, frequency, 4X space, next-date picker and
     * error cell, which makes eight cells. The amount, frequency and error cells carry the same
     * identifiers as in buildStartDateItems, so lookups by tag work on either list.
     */
    fun buildNextTransferItems(
        amount: Float?,
        frequency: RecurringTransferFrequency,
        nextTransferDate: LocalDate,
        amountChangedListener: () -> Unit,
        frequencyClickListener: () -> Unit,
        nextTransferDateClickListener: () -> Unit,
    ): List<RecyclerCell> = listOf(
        // Amount header
        makeAmountHeaderCell(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        // Amount edit field
        makeAmountEdit(amount, amountChangedListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        // Frequency picker
        makeFrequencyPicker(frequency, frequencyClickListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        // Next transfer date picker
        makeNextTransferDateCell(nextTransferDate, nextTransferDateClickListener),
        // Error cell
        makeErrorCell(null)
    )

    /**
     * Returns the button cell followed by a 2X spacer; the same ctaButton object is passed to
     * toButtonCell and returned as ctaModel, so the caller holds the model behind the shown
     * button.
     */
    fun buildCtaSection(
        onCtaClick: () -> Unit,
    ): CtaSectionModel {
        val ctaButton = makeCtaButton(onCtaClick)
        return CtaSectionModel(
            items = listOf(
                toButtonCell(ctaButton),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
            ),
            ctaModel = ctaButton
        )
    }

    /**
     * The items are disclosure text, 2X space, button and 2X space; as in buildCtaSection,
     * ctaModel is the same object that was turned into the button cell.
     */
    fun buildDisclosureSection(
        onCtaClick: () -> Unit,
        onDisclosureClick: () -> Unit
    ): CtaSectionModel {
        val ctaButton = makeSecondaryButton(onCtaClick)
        return CtaSectionModel(
            items = listOf(
                toTextCell(makeDisclosureCell(onDisclosureClick)),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                toButtonCell(ctaButton),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
            ),
            ctaModel = ctaButton
        )
    }

    /**
     * Mirrors buildNextTransferItems, swapping the amount header for the start-date header and the
     * next-date picker for the start-date picker; the eight-cell order and spacers are otherwise
     * the same.
     */
    fun buildStartDateItems(
        amount: Float?,
        frequency: RecurringTransferFrequency,
        startDate: LocalDate,
        amountChangedListener: () -> Unit,
        frequencyClickListener: () -> Unit,
        startDateClickListener: () -> Unit,
    ): List<RecyclerCell> = listOf(
        // Start Date header and description
        makeStartDateHeaderCell(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        // Amount edit field
        makeAmountEdit(amount, amountChangedListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        // Frequency picker
        makeFrequencyPicker(frequency, frequencyClickListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        // Start date picker
        makeStartDateCell(startDate, startDateClickListener),
        // Error cell
        makeErrorCell(null)
    )

    companion object
}
