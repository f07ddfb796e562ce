/*
 * Assembles, in display order, the recycler cells for the set-schedule enroll screen. The cells
 * are spacing, a headline and subtitle, a chart section, two call-to-action buttons and a footer.
 * buildItems is the entry point: it chains the section builders and passes each caller callback
 * unchanged to the cell that fires it. The initial amount and frequency feed both the growth chart
 * and the primary button text, so the button describes the chart's starting state. amountSteps is
 * read once from an integer-array resource, and its first and last entries bound the chart's
 * y-axis calculation.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.ClickableViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.ActionCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.domain.model.MoneyFormat
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFormatterFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.GrowthChartItem
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.AttrIds
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.internal.models.Money2
import com.velvomex.utils.MoneyFormatter
import java.util.Locale

/**
 * Builds the cells of the set-schedule enroll screen.
 */
class SetScheduleEnrollItemFactory(
    private val resources: Resources,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val moneyUtils: MoneyFormatter,
    private val chartFormatterFactory: ChartFormatterFactory,
    private val dataSetFactory: DataSetFactory,
    private val chartCalculationUtils: GrowthCalculator,
    private val graphControlCellFactory: SetScheduleEnrollControlsFactory,
    private val setScheduleFrequencyMapper: FrequencyMapper,
) {
    /**
     * Passed as the years argument of adjustedFutureValue, so the chart's y-axis ceiling is
     * computed over this many years.
     */
    private val chartSpan = 20

    /**
     * Lazy, so the resource array is read only on first use and then cached for the factory's
     * lifetime; buildChartItems and the default of buildEnrollChart both read this same list.
     */
    val amountSteps by lazy { buildAmountSteps() }

    /**
     * Keeps the resource order and widens each Int to Float; an empty array yields an empty list,
     * which buildEnrollChart turns into 0f for both bounds.
     */
    private fun buildAmountSteps() = resources.getIntArray(AttrIds.attrId01)
        .map { it.toFloat() }

    /**
     * Builds all items of the enroll screen.
     */
    fun buildItems(
        initialAmount: Money2,
        initialFrequency: SetScheduleFrequency,
        onGraphLegendClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Money2) -> Unit,
        onAmountStopTouch: (Money2) -> Unit,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit,
    ): List<Cell<*>> = buildList {

        // Spacing cells separate the sections: 1x at the top, 4x before the buttons, 2x before the
        // footer and 5x at the very bottom.
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
        addAll(buildHeaderItems())
        // The chart section receives the legend, frequency and amount callbacks untouched, so user
        // input goes straight back to the caller.
        addAll(
            buildChartItems(
                initialAmount = initialAmount,
                initialFrequency = initialFrequency,
                onGraphLegendClick = onGraphLegendClick,
                onFrequencySelected = onFrequencySelected,
                onAmountSelected = onAmountSelected,
                onAmountStopTouch = onAmountStopTouch,
            ),
        )
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        // Built from the same initial amount and frequency as the chart, so the primary button
        // text starts in step with it.
        addAll(
            buildCtaItems(
                initialAmount = initialAmount,
                initialFrequency = initialFrequency,
                onPrimaryCtaClick = onPrimaryCtaClick,
                onSecondaryCtaClick = onSecondaryCtaClick,
            ),
        )
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        addAll(buildFooterItems())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X))
    }

    /**
     * Builds chart items.
     */
    fun buildChartItems(
        initialAmount: Money2,
        initialFrequency: SetScheduleFrequency,
        onGraphLegendClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Money2) -> Unit,
        onAmountStopTouch: (Money2) -> Unit,
    ): List<Cell<*>> = listOf(
        ActionCellModel(
            layout = ClickableViewHolder.SecondaryAction,
            onClick = onGraphLegendClick,
        ),
        buildEnrollChart(
            amount = initialAmount,
            frequency = initialFrequency,
            amounts = amountSteps,
            interestRate = InterestRate.EightPercent,
        ),
        graphControlCellFactory.createEnrollControls(
            initialAmount = initialAmount,
            initialFrequency = initialFrequency,
            showFrequencies = true,
            onFrequencySelected = onFrequencySelected,
            onAmountSelected = onAmountSelected,
            onAmountStopTouch = onAmountStopTouch,
        ),
    )

    /**
     * Builds header text items.
     */
    fun buildHeaderItems(): List<TextCellModel> = listOf(
        buildHeadline(),
        buildSubtitle(),
    )

    /**
     * Builds subtitle text item.
     */
    fun buildSubtitle(): TextCellModel =
        TextCellModel(
            layout = TextViewHolder.ThemedLayouts.Subtitle,
            text = resources.getString(StringIds.stringId18),
        )

    /**
     * Footer order: first caption, 3x spacing, inset divider, 3x spacing, then a second caption
     * from a different string resource.
     */
    fun buildFooterItems(): List<Cell<*>> = listOf(
        buildCaption(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        TextCellModel(
            layout = TextViewHolder.ThemedLayouts.Caption,
            text = resources.getString(StringIds.stringId12),
        ),
    )

    /**
     * Builds caption text item.
     */
    fun buildCaption(): TextCellModel =
        TextCellModel(
            layout = TextViewHolder.ThemedLayouts.Caption,
            text = resources.getString(StringIds.stringId17),
        )

    /**
     * Only the primary button depends on amount and frequency; the secondary one always uses
     * StringResources2.secondaryCtaText.
     */
    fun buildCtaItems(
        initialAmount: Money2,
        initialFrequency: SetScheduleFrequency,
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit,
    ): List<Cell<*>> = listOf(
        buildPrimaryCta(initialAmount, initialFrequency, onPrimaryCtaClick),
        buildSecondaryCta(StringResources2.secondaryCtaText, onSecondaryCtaClick),
    )

    /**
     * Button label is a format string filled with two arguments: the formatted amount first, then
     * the frequency label.
     */
    fun buildPrimaryCta(
        amount: Money2,
        frequency: SetScheduleFrequency,
        onPrimaryCtaClick: () -> Unit,
    ): Cell<*> {
        val formattedAmount = moneyUtils.formatMoneyValueOptional(amount, true)
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale, for
        // example the Turkish dotted and dotless i rules.
        val frequencyLabel = setScheduleUtils.getFrequencyLabel(frequency).lowercase(Locale.ROOT)
        val cell = ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(StringIds.stringId15, formattedAmount, frequencyLabel),
            listener = onPrimaryCtaClick,
        )
            .withTopSpacing()
        // The id is set on the cell that withTopSpacing returned, which is the value handed back
        // to the caller.
        cell.itemId = "SetScheduleEnrollPrimaryCta"
        return cell
    }

    /**
     * textRes must be a valid string resource id; Resources.getString throws
     * Resources.NotFoundException otherwise.
     */
    fun buildSecondaryCta(
        textRes: Int,
        onSecondaryCtaClick: () -> Unit,
    ) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.TERTIARY,
        text = resources.getString(textRes),
        listener = onSecondaryCtaClick,
    )

    /**
     * Builds headline text item.
     */
    fun buildHeadline(): TextCellModel =
        TextCellModel(
            layout = TextViewHolder.ThemedLayouts.Headline3,
            text = resources.getString(StringIds.stringId19),
        )

    /**
     * Defaults are amountSteps, FivePercent and one fraction digit, but buildChartItems overrides
     * the rate with EightPercent. fractionDigits only sets the Thousands money format used for
     * value labels.
     */
    fun buildEnrollChart(
        amount: Money2,
        frequency: SetScheduleFrequency,
        amounts: List<Float> = this.amountSteps,
        interestRate: InterestRate = InterestRate.FivePercent,
        fractionDigits: Int = 1,
    ): GrowthChartItem {
        // Mapped once so the data set and the y-axis calculation both use the same domain
        // frequency.
        val domainFrequency = setScheduleFrequencyMapper.toFrequency(frequency)
        val chartItem = GrowthChartItem(
            dataSet = dataSetFactory.createChartData(
                amount = amount,
                frequency = domainFrequency,
                rate = interestRate.rate,
            ),
            xAxisFormatter = chartFormatterFactory.createAxisFormatter(),
            valueFormatter = chartFormatterFactory.createMoneyFormatter(
                MoneyFormat.Thousands(
                    maximumFractionDigits = fractionDigits,
                ),
            ),
            yMax = chartCalculationUtils.adjustedFutureValue(
                max = amounts.lastOrNull() ?: 0f,
                min = amounts.firstOrNull() ?: 0f,
                value = amount.value,
                frequency = domainFrequency,
                years = chartSpan,
                rate = interestRate.rate,
            ),
        )
        // A fixed item id for the chart cell, set after construction because it is a property
        // rather than a constructor argument.
        chartItem.itemId = "SetScheduleEnrollChart"
        return chartItem
    }
}
