/*
 * Builds the display models for the sell confirmation screen from plain values and caller-supplied
 * callbacks: a summary list of labelled rows, a consent checkbox, two info bottom sheets and a
 * pair of buttons. Each row and button gets a fixed key from the private CellId objects, so the
 * same row keeps the same key each time the models are rebuilt. The checkbox row is returned twice
 * in the summary model, inside the cell list and as its own field. Callers can then toggle its
 * description through bindCheckboxDescription and clearCheckboxDescription without searching the
 * list.
 */
package com.velvomex.features.invest.sell.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.sell.SellStringIds
import com.velvomex.features.invest.sell.domain.model.TransactionDetail2
import com.velvomex.features.invest.sell.ui.mvp.model.TransactionSellConfirmCellListModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.time.LocalDate
import java.util.UUID

/**
 * Builds the model objects for the cells required for the Sell Confirmation UI.
 */
internal class SellCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val moneyUtils: MoneyFormatter,
    private val dateUtils: DateUtils2,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {
    /**
     * Builds the first BottomSheet, shown from the "Available to use" row.
     */
    fun buildFirstBottomSheet(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.createSheet(
            header = resources.getString(SellStringIds.availableToUseSheetTitle),
            body = resources.getString(SellStringIds.availableToUseSheetBody),
        )

    /**
     * Builds a second BottomSheet, shown from the "Fund sale date" row.
     */
    fun buildSecondBottomSheet(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.createSheet(
            header = resources.getString(SellStringIds.fundSaleDateSheetTitle),
            body = resources.getString(SellStringIds.fundSaleDateSheetBody),
        )

    /**
     * Builds the Checkbox cells.
     */
    fun buildCheckbox(
        enabled: Boolean,
        onCheckboxClickListener: (Boolean) -> Unit,
    ): CheckBoxRowModel =
        CheckBoxRowModel(
            headerText = buildSpannedSubtitle(),
            isChecked = enabled,
            onChecked = onCheckboxClickListener,
        ).apply {
            // Uses the shared checkbox key, so every checkbox built in this process has the same
            // key and is treated as the same row.
            setUniqueKey(
                key = CellId.CheckboxRow.keyString,
            )
        }

    /**
     * When the checkbox is selected, show its description.
     */
    fun bindCheckboxDescription(checkbox: CheckBoxRowModel) =
        with(checkbox) {
            // The description is shown through the row's errorText slot; this mutates the partial
            // binding of the model passed in instead of building a new model.
            getPartialBinding().errorText = resources.getString(SellStringIds.checkboxDescription)
        }

    /**
     * When the checkbox is deselected, remove description.
     */
    fun clearCheckboxDescription(checkbox: CheckBoxRowModel) =
        with(checkbox) {
            // Setting null removes the text set by bindCheckboxDescription.
            getPartialBinding().errorText = null
        }

    /**
     * The argument string is formatted into the checkbox text first, and then the whole result is
     * made bold, not only the argument.
     */
    fun buildSpannedSubtitle(): CharSequence =
        spanUtils.bold(
            resources.getString(
                SellStringIds.checkboxText,
                resources.getString(SellStringIds.checkboxTextArgument),
            ),
        )

    /**
     * Builds the [TransactionSellConfirmCellListModel] that contains all the cells displayed
     * in the RecyclerView.
     */
    fun buildSummaryModel(
        cardName: String,
        transactionDetail: TransactionDetail2,
        amount: Float,
        checkboxEnabled: Boolean,
        onBottomSheetCtaClickListener: (BottomSheetModel.LongSheet) -> Unit,
        onCheckboxClickListener: (Boolean) -> Unit,
    ): TransactionSellConfirmCellListModel {
        // Built once and placed both in the cell list and in the checkbox field, so both refer to
        // the same object and description changes made through one show in the other.
        val checkboxRow = buildCheckbox(
            enabled = checkboxEnabled,
            onCheckboxClickListener = onCheckboxClickListener,
        )

        // Cells appear in this order: amount, card name, fund sale date, available-to-use date,
        // spacing, checkbox; the spacing cell is the only one without a key. Both date rows carry
        // tooltips whose clicks build a fresh sheet each time and pass it to the caller. The fund
        // sale date row gives the second sheet and the available-to-use row gives the first.
        return TransactionSellConfirmCellListModel(
            cells = listOf(
                ListViewTwoViewModel(
                    header = resources.getString(SellStringIds.amountLabel),
                    message = moneyUtils.formatCurrency(amount),
                ).apply { setUniqueKey(CellId.AmountRow.keyString) },

                ListViewTwoViewModel(
                    header = resources.getString(SellStringIds.cardNameLabel),
                    message = cardName,
                ).apply { setUniqueKey(CellId.CardNameRow.keyString) },

                ListViewTwoViewModel(
                    header = resources.getString(SellStringIds.fundSaleDateLabel),
                    message = dateUtils.formatLongDate(transactionDetail.fundSaleDate()),
                    endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip(
                        onTooltipClicked = { onBottomSheetCtaClickListener(buildSecondBottomSheet()) },
                    ),
                ).apply { setUniqueKey(CellId.FundSaleDateRow.keyString) },

                ListViewTwoViewModel(
                    header = resources.getString(SellStringIds.availableToUseLabel),
                    message = dateUtils.formatLongDate(transactionDetail.availableToUseDate()),
                    endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip(
                        onTooltipClicked = { onBottomSheetCtaClickListener(buildFirstBottomSheet()) },
                    ),
                ).apply { setUniqueKey(CellId.AvailableToUseRow.keyString) },

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

                checkboxRow,
            ),
            checkbox = checkboxRow,
        )
    }

    /**
     * Builds the two (primary/secondary) buttons used on the Sell Confirmation page.
     */
    fun buildButtonCells(
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit,
    ): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

        buildPrimaryButton(
            onPrimaryCtaClickListener = onPrimaryCtaClickListener,
        ),

        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

        buildTertiaryButton(
            onCtaClickListener = onSecondaryCtaClickListener,
        ),

        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
    )

    /**
     * Builds the button to be clicked as the primary call to action for this page.
     */
    fun buildPrimaryButton(
        onPrimaryCtaClickListener: () -> Unit,
    ): Cell<*> = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getString(StringResources2.primaryCta),
        listener = onPrimaryCtaClickListener,
    )
        .withBottomSpacing()
        .apply { setUniqueKey(CellId.PrimaryButtonRow.keyString) }

    /**
     * Builds the button to be clicked as the tertiary call to action for this page.
     */
    fun buildTertiaryButton(
        onCtaClickListener: () -> Unit,
    ): Cell<*> = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.TERTIARY,
        text = resources.getString(StringResources2.secondaryCta),
        listener = onCtaClickListener,
    )
        .withBottomSpacing()
        .apply { setUniqueKey(CellId.SecondaryButtonRow.keyString) }

    /**
     * Private accessors used by buildSummaryModel to read the two dates; each returns its property
     * unchanged.
     */
    private fun TransactionDetail2.availableToUseDate(): LocalDate =
        availableToUse

    private fun TransactionDetail2.fundSaleDate(): LocalDate =
        fundSaleDate

    /**
     * Unique keys for each of the cells on this page.
     */
    private sealed class CellId(private val key: UUID = UUID.randomUUID()) {
        /**
         * Each object draws its random UUID once, on first access, so a key stays the same for the
         * life of the process but differs after a restart; this getter only formats it.
         */
        val keyString: String
            get() = key.toString()

        /**
         * One object per keyed row; adding a cell that needs its own key means adding an object
         * here.
         */
        object AmountRow : CellId()

        object CardNameRow : CellId()

        object FundSaleDateRow : CellId()

        object AvailableToUseRow : CellId()

        object CheckboxRow : CellId()

        /**
         * Used by buildPrimaryButton, which sets the key after withBottomSpacing, so the key lands
         * on the object that call returns.
         */
        object PrimaryButtonRow : CellId()

        object SecondaryButtonRow : CellId()
    }
}
