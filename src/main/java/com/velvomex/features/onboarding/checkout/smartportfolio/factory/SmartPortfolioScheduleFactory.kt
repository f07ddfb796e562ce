/*
 * Builds the cells of a schedule setup screen: headings and texts, a learn-more link, a growth
 * chart, and an amount and frequency selector. The allowed amounts come from an integer array
 * resource. It is read on first use of amountSteps, and the chart and the selector then share the
 * same list. FrequencyMapper converts between this feature's SetScheduleFrequency and the chart
 * library's Frequency, both when the chart is built and when a selection is reported back.
 * Callbacks given to buildScheduleItems are only stored in cells, and none is invoked while the
 * list is built.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.designcomponents.interestgrowthchart.domain.model.FrequencySpinnerModel
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.domain.model.MoneyFormat
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.FrequencySelectionItem
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioResourceIds
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStringIds
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.FrequencyMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextFormatter
import com.velvomex.internal.models.Money2
import com.velvomex.theme.rise.ThemeDrawableIds

class SmartPortfolioScheduleFactory(
    private val resources: Resources,
    private val interestGrowthChartFactory: ChartFactory,
    private val smartPortfolioUtils: SmartPortfolioTextFormatter,
    private val setScheduleFrequencyMapper: FrequencyMapper,
) {

    /**
     * Lazy, so the resource array is read on the first access only. Both the chart model and the
     * selector receive this same list, which keeps their amount positions aligned.
     */
    val amountSteps: List<Float> by lazy {
        loadAmountSteps()
    }

    /**
     * initialAmount should equal one of amountSteps and initialFrequency should be one of the four
     * offered values; otherwise the selector starts at index -1.
     */
    fun buildScheduleItems(
        initialAmount: Money2,
        initialFrequency: SetScheduleFrequency,
        onLearnMoreClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Int) -> Unit,
    ): List<Cell<*>> {
        // List order is cell order. Spacers sit between content blocks, and every text cell also
        // gets theme bottom spacing from createTextItem. The chart is built with the mapped
        // initial frequency and the same amountSteps as the selector.
        return listOf(
            createTextItem(Layouts.TitleMedium, resources.getString(CommonStrings.setScheduleTitle), TextStyle.BOLD),
            createSpacing(SpacingViewHolder.Layout.SPACE_2X),
            createTextItem(Layouts.BodyLarge, resources.getString(CommonStrings.setScheduleDescription)),
            createSpacing(SpacingViewHolder.Layout.SPACE_2X),
            createTextItem(
                Layouts.LabelXLarge,
                resources.getString(CommonStrings.learnMore),
                TextStyle.REGULAR,
                TextColor.TEXT_ACTION_PRIMARY,
                onClick = onLearnMoreClick,
            ),
            createSpacing(SpacingViewHolder.Layout.SPACE_3X),
            createTextItem(
                Layouts.BodySmall,
                resources.getString(SmartPortfolioStringIds.setScheduleChartDisclosure),
                color = TextColor.TEXT_SECONDARY,
                maxLines = 17,
            ),
            interestGrowthChartFactory.createChartModel(
                initialAmount,
                setScheduleFrequencyMapper.toFrequency(initialFrequency),
                amountSteps,
                InterestRate.EightPercent,
                MoneyFormat.Full(2),
            ),
            createSpacing(SpacingViewHolder.Layout.SPACE_3X),
            createInterestGrowthChart(
                initialAmount,
                initialFrequency,
                onAmountSelected,
                onFrequencySelected,
            ),
            createSpacing(SpacingViewHolder.Layout.SPACE_4X),
            createTextItem(Layouts.BodySmall, resources.getString(SmartPortfolioStringIds.setScheduleFootnote), color = TextColor.TEXT_SECONDARY, maxLines = 17),
        )
    }

    private fun createInterestGrowthChart(
        initialAmount: Money2,
        frequency: SetScheduleFrequency,
        onAmountSelected: (Int) -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
    ): FrequencySelectionItem {
        // This fixed order sets the spinner order and the index space of selectedFrequencyIndex.
        // It differs from the enum declaration order: WEEKLY is index 1 here but ordinal 3 in the
        // enum.
        val rawFrequencies = listOf(
            SetScheduleFrequency.ONE_TIME,
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY,
        )
        // Each entry pairs the mapped library Frequency with a formatter label, and keeps the same
        // position as in rawFrequencies.
        val frequencyEntries = rawFrequencies.map { rawFrequency ->
            FrequencySpinnerModel(
                frequency = setScheduleFrequencyMapper.toFrequency(rawFrequency),
                formattedFrequency = smartPortfolioUtils.frequencyLabel(rawFrequency),
            )
        }
        // The initial amount is found by equality against amountSteps, so a value not in the
        // resource array gives -1. onAmountSelected is passed as the index callback, so it
        // receives a position in amountSteps rather than an amount.
        return FrequencySelectionItem(
            selectedAmountIndex = amountSteps.indexOf(initialAmount.value),
            selectedFrequencyIndex = rawFrequencies.indexOf(frequency),
            amounts = amountSteps,
            onAmountIndexSelected = onAmountSelected,
            frequencyEntries = frequencyEntries,
            onFrequencySelected = { frequency ->
                handleFrequencySelected(onFrequencySelected, frequency)
            },
        )
    }

    /**
     * Maps the library Frequency back to SetScheduleFrequency before calling the caller's
     * callback, so callers only ever receive this feature's enum.
     */
    private fun handleFrequencySelected(
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        frequency: Frequency,
    ) {
        val rawFrequency = setScheduleFrequencyMapper.toScheduleFrequency(frequency)
        onFrequencySelected(rawFrequency)
    }

    /**
     * Resource integers become Floats for the chart, so an entry of 50 becomes 50.0f.
     */
    private fun loadAmountSteps(): List<Float> {
        val rawArray = resources.getIntArray(SmartPortfolioResourceIds.setScheduleAmounts)
        return rawArray.map(Int::toFloat)
    }

    /**
     * Defaults to regular style and three lines, and color stays null unless given. Every cell
     * built here is wrapped with theme bottom cell spacing.
     */
    private fun createTextItem(
        layout: Layouts,
        text: CharSequence,
        style: TextStyle = TextStyle.REGULAR,
        color: TextColor? = null,
        maxLines: Int = 3,
        onClick: (() -> Unit)? = null,
    ): Cell<*> = TextViewModel2(
        layout = layout,
        text = text,
        onClick = onClick,
        textStyle = style,
        textColor = color,
        maxLines = maxLines,
    ).withBottomSpacing(ThemeDrawableIds.cellSpacing)

    /**
     * Creates a bare spacer cell, which, unlike text cells, gets no extra bottom spacing.
     */
    fun createSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel = SpacingCellModel(layout)

    private companion object
}
