/*
 * Builds the ordered cell models for the strategy receipt screen: a header, a card holding a
 * nested list, body text, a primary button and a caption, separated by spacing cells. The card's
 * rows come from buildRecommendationCells, which adds an optional recommendation row before the
 * receipt row made by createReceiptViewModel. makeCellRecyclerModel then wraps those rows in their
 * own DiffAdapter inside a material-card cell. All text is resolved from resources, and amounts
 * pass through moneyUtils before being placed into format strings. Every call returns new models
 * and a new card adapter, with nothing kept between calls.
 */
package com.velvomex.features.autostash.home.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder as HeaderViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.ButtonViewModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextViewModel
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.autostash.AutostashStrings
import com.velvomex.features.autostash.shared.SharedStrings
import com.velvomex.features.autostash.shared.model.StrategyReceiptData
import com.velvomex.features.autostash.home.ui.viewmodel.StrategyReceiptViewModel
import com.velvomex.internal.models.RecommendationModel
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils
import com.velvomex.utils.span.SpanUtils
import javax.inject.Inject

class StrategyReceiptCellFactory @Inject constructor(
    private val resources: Resources,
    private val textFormatUtils: TextFormatUtils,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
) {
    /**
     * Returns the top-level cells in display order, typed Any because the list mixes several model
     * types. The same recommendation and model feed the card, and onCtaClick is passed straight to
     * the primary button.
     */
    fun getStrategyReceiptCells(
        recommendation: RecommendationModel?,
        model: StrategyReceiptData,
        onCtaClick: () -> Unit): MutableList<Any> {

        val cells = mutableListOf<Any>()

        cells += HeaderViewModel(
            layout = HeaderViewHolder.Layout,
            title = resources.getString(AutostashStrings.strategyReceiptHeaderTitle),
        )

        // The whole card is a single entry in the outer list, and its inner rows are diffed by the
        // card's own adapter rather than by the outer one.
        cells += makeCellRecyclerModel(buildRecommendationCells(recommendation, model))

        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_12X)

        // Only the body string goes through spanUtils.applySpans; the caption below is shown as
        // the plain resource string.
        cells += TextViewModel(
            layout = TextViewHolder.ThemedLayouts.BodySecondaryLight,
            text = spanUtils.applySpans(resources.getString(AutostashStrings.strategyReceiptBody)),
        )

        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

        cells += ButtonViewModel(
            layout = ButtonViewHolder.Layout.PRIMARY_LARGE_BUTTON,
            title = resources.getString(AutostashStrings.strategyReceiptCtaTitle),
            onClick = onCtaClick,
        )

        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)

        cells += TextViewModel(
            layout = TextViewHolder.ThemedLayouts.Caption,
            text = resources.getString(AutostashStrings.strategyReceiptCaption),
        )

        return cells
    }

    fun buildRecommendationCells(
        recommendation: RecommendationModel?,
        model: StrategyReceiptData,
    ): MutableList<Any> {
        val recommendationCells = mutableListOf<Any>()
        // The recommendation row is only shown when a recommendation exists.
        recommendation?.let {
            // The subtitle format string takes two arguments, name first and then detail, so their
            // order must match the placeholders in the resource.
            recommendationCells += ListViewTwoViewModel(
                title = resources.getString(AutostashStrings.strategyReceiptRecommendationTitle),
                subtitle = resources.getString(
                    AutostashStrings.strategyReceiptRecommendationSubtitle,
                    it.name,
                    it.detail,
                ),
            )
        }
        // The receipt row is added in every case, so the card has one row without a recommendation
        // and two rows with one.
        recommendationCells += createReceiptViewModel(model)
        return recommendationCells
    }

    /**
     * The amount line and the footnote both go through moneyUtils.formatAmount, but they read
     * different fields: amount here and footnoteAmount in formatAmountText. The onClick lambda is
     * empty, so a tap on the receipt row has no effect.
     */
    fun createReceiptViewModel(model: StrategyReceiptData) =
        StrategyReceiptViewModel(
            header = resources.getString(SharedStrings.receiptHeader),
            title = resources.getString(AutostashStrings.strategyReceiptTitle),
            amountText = resources.getString(
                AutostashStrings.strategyReceiptAmount,
                moneyUtils.formatAmount(model.amount),
            ),
            dateText = textFormatUtils.formatMonthAndDayOfTheWeek(model.date),
            footnote = formatAmountText(model),
            onClick = { },
        )

    /**
     * Formats footnoteAmount as money first, then inserts that text as the single argument of the
     * footnote format string.
     */
    private fun formatAmountText(model: StrategyReceiptData): CharSequence {
        val amountString = moneyUtils.formatAmount(model.footnoteAmount)
        return resources.getString(AutostashStrings.strategyReceiptFootnote, amountString)
    }

    fun makeCellRecyclerModel(cells: List<Any>): CellRecyclerViewModel {
        // The adapter is filled as soon as it is created, so the card has its rows before it is
        // ever bound.
        val adapter = DiffAdapter().also {
            it.updateCells(cells)
        }
        // lmf is a factory, so each call builds a new LinearLayoutManager from the argument the
        // holder passes, instead of one instance being shared.
        return CellRecyclerViewModel(
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            adapter = adapter,
            lmf = { LinearLayoutManager(it) },
        )
    }
}
