/*
 * Builds the text cells for the insurance summary. createSummaryCells returns five cells in a
 * fixed order: a label, the formatted amount, a title, the coverage type in gray, and a secondary
 * title. createPaymentCell builds the only clickable cell. Its color depends on isEnabled, while
 * the summary cells carry no action.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cellslegacy.holder.TextViewHolder.Layouts.SECONDARY_AQUA_BOLD
import com.velvomex.designcomponents.cellslegacy.holder.TextViewHolder.Layouts.SECONDARY_BLACK_BOLD
import com.velvomex.designcomponents.cellslegacy.holder.TextViewHolder.Layouts.SECONDARY_GRAY
import com.velvomex.designcomponents.cellslegacy.holder.TextViewHolder.Layouts.SECONDARY_TOMATO_RED_BOLD
import com.velvomex.designcomponents.cellslegacy.model.TextViewModel
import com.velvomex.utils.MoneyFormatter2

class SummaryCellFactory(
    private val resources: Resources
) {
    /**
     * Each call builds a new mutable list and resolves its strings from resources again. The order
     * of the adds is the order of the returned list.
     */
    fun createSummaryCells(amount: Float, coverageType: String): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()
        cells.add(createLabelCell())
        cells.add(createAmountCell(amount))
        cells.add(createTitleCell())
        cells.add(createGrayCell(coverageType))
        cells.add(createSecondaryTitleCell())
        return cells
    }

    fun createPaymentCell(
        payment: String,
        isEnabled: Boolean,
        onClickAction: () -> Unit
    ): Cell<*> = createActionCell(payment, isEnabled, onClickAction)

    private fun createTitleCell() = TextViewModel(
        SECONDARY_BLACK_BOLD,
        resources.getString(StringResources2.summaryTitle),
        null
    )

    private fun createSecondaryTitleCell() = TextViewModel(
        SECONDARY_BLACK_BOLD,
        resources.getString(StringResources2.summarySecondaryTitle),
        null
    )

    private fun createGrayCell(text: String) = TextViewModel(SECONDARY_GRAY, text, null)

    private fun createActionCell(
        text: String,
        isEnabled: Boolean,
        action: () -> Unit
    ) = when (isEnabled) {
        // Enabled gives red-bold text and disabled gives aqua-bold text. The action is attached in
        // both cases, so isEnabled changes only the styling here.
        true -> TextViewModel(SECONDARY_TOMATO_RED_BOLD, text, action)
        else -> TextViewModel(SECONDARY_AQUA_BOLD, text, action)
    }

    private fun createLabelCell() =
        TextViewModel(SECONDARY_BLACK_BOLD, resources.getString(StringResources2.summaryLabel), null)

    /**
     * The float amount is turned into display text by MoneyFormatter2.formatDollars, and the cell
     * uses the same gray style as the coverage type.
     */
    private fun createAmountCell(amount: Float) = TextViewModel(
        SECONDARY_GRAY,
        MoneyFormatter2.formatDollars(amount),
        null
    )
}
