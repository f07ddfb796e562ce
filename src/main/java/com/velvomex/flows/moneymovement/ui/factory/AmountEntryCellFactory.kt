/*
 * Builds the RecyclerView cell lists for entering an amount: a short section that places the
 * caller's amount display under a spacer, and a keypad section. The keypad section holds an
 * optional row of quick-amount buttons, an amount keyboard and a done button. Each caller callback
 * is wired straight into the view model that triggers it. The factory keeps only the injected
 * Resources and MoneyFormatter, so the same instance can build both sections repeatedly.
 */
package com.velvomex.flows.moneymovement.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.AmountDisplayState
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel.AmountKey
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.StringResources2
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.MoneyFormatter

class AmountEntryCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
) {

    /**
     * Returns a 6X spacer followed by the caller's AmountDisplayState itself, unwrapped, so no
     * padding is added to the display cell here.
     */
    fun buildAmountEntrySection(amountEntry: AmountDisplayState): List<Cell<*>> {
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            amountEntry,
        )
    }

    /**
     * Each AmountKey press goes straight to onKeyPressed, so key handling stays with the caller;
     * buildAmountEntryCells uses this for its keyboard cell.
     */
    fun createKeyboardViewModel(onKeyPressed: (AmountKey) -> Unit): AmountKeyboardViewModel {
        return AmountKeyboardViewModel(
            onKeyPress = onKeyPressed,
        )
    }

    fun buildAmountEntryCells(
        amountEntry: AmountDisplayState,
        showQuickAmounts: Boolean,
        quickAmountValues: List<Money>,
        onKeyPressed: (AmountKey) -> Unit,
        onDoneClick: (AmountDisplayState) -> Unit,
        onAmountSelected: (Money) -> Unit,
    ): List<Cell<*>> {
        val keyboardViewModel = createKeyboardViewModel(onKeyPressed)
        // The lambda captures amountEntry and calls copy() only when the button is clicked, so
        // onDoneClick receives a copy of the state object passed to this build, not that object.
        val doneButtonViewModel = createDoneButton { onDoneClick(amountEntry.copy()) }

        val quickAmountsCell = if (showQuickAmounts) {
            createQuickAmountsCell(
                quickAmountValues = quickAmountValues,
                onAmountSelected = onAmountSelected,
            )
        } else {
            null
        }

        // listOfNotNull drops the quick-amount row when showQuickAmounts is false, leaving the 6X
        // spacer, keyboard, done button and closing 2X spacer in that order.
        return listOfNotNull(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            quickAmountsCell,
            keyboardViewModel.withDefaultPadding(),
            doneButtonViewModel.withDefaultPadding(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )
    }

    private fun createDoneButton(onClick: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            text = resources.getString(StringResources2.done),
            listener = onClick,
        )
    }

    private fun createQuickAmountsCell(
        quickAmountValues: List<Money>,
        onAmountSelected: (Money) -> Unit,
    ): Cell<*> {
        val viewPool = RecyclerView.RecycledViewPool()
        // Each Money becomes a secondary button labelled through formatCurrency; its listener
        // closes over that Money, so tapping the second of three buttons reports the second value.
        val cells = quickAmountValues.map { money ->
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.SECONDARY,
                text = moneyUtils.formatCurrency(money.value, money.currency, 0),
                listener = {
                    onAmountSelected(money)
                },
            ).withBottomSpacing(marginRes = ThemeDrawableIds.dimenSpacingLarge)
        }
        // The grid's span count equals the number of amounts, so three values lay out as three
        // columns in one row; the list must be non-empty because GridLayoutManager rejects a span
        // count below one.
        return CellRecyclerViewCellModel(
            layout = CellRecyclerViewHolder.Layout.HORIZONTAL,
            adapter = DiffAdapter().apply {
                // The adapter is filled once, when this cell is built.
                updateCells(cells)
            },
            layoutManagerProvider = {
                GridLayoutManager(it, quickAmountValues.size)
            },
            recycledViewPool = viewPool,
        )
    }
}
