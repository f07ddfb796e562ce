/*
 * Builds the recycler cells for the smart-portfolio schedule step: heading and body texts, an
 * interest growth chart, and a selector for amount and frequency. The amount choices are read once
 * from an integer resource array and cached, and that same list feeds both the chart and the
 * selector, so they start from the same amount. Frequencies cross between this feature's
 * SetScheduleFrequency and the chart's frequency type through the mapper, in both directions. The
 * caller's click and selection callbacks are wired into the cells, which are returned in a fixed
 * display order.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.designcomponents.interestgrowthchart.domain.model.ChartLabelSettings
import com.velvomex.features.invest.setschedule.ui.mvvm.model.FrequencyOption
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFactory as InterestGrowthChartFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.InterestGrowthSelectionModel
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioResources
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStrings
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextUtils
import com.velvomex.internal.models.Money
import com.velvomex.theme.rise.RiseTheme

class SetScheduleSelectionCellFactory(
    private val resources: Resources,
    private val interestGrowthChartFactory: InterestGrowthChartFactory,
    private val smartPortfolioUtils: SmartPortfolioTextUtils,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) {

    /**
     * Read from resources on first access only. Each integer becomes a Float so the selector can
     * match it by exact equality against the initial amount.
     */
    val amounts: List<Float> by lazy {
        resources.getIntArray(SmartPortfolioResources.amounts).map { it.toFloat() }
    }

    private fun makeSetScheduleSelectionViewModel(
        initialAmount: Money,
        frequency: SetScheduleFrequency,
        amountSelected: (Float) -> Unit,
        frequencySelected: (SetScheduleFrequency) -> Unit
    ): InterestGrowthSelectionModel {
        // This order defines the option indices. For example, WEEKLY is index 1, and any frequency
        // missing from the list makes indexOf return -1.
        val frequencies = listOf(
            SetScheduleFrequency.ONE_TIME,
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY
        )

        // The lambda parameter shadows the outer frequency. Each option pairs the chart's
        // frequency value with the label text for the same frequency.
        val timePeriods = frequencies.map { frequency ->
            FrequencyOption(
                setScheduleFrequencyMapper.toChartFrequency(frequency),
                smartPortfolioUtils.frequencyLabel(frequency)
            )
        }

        // Both indices come from exact list lookups. With amounts [100, 500, 1000], an initial
        // amount of 500 gives index 1, while 250 gives -1. Frequency changes arrive as chart
        // frequencies and are mapped back to SetScheduleFrequency before frequencySelected is
        // called.
        return InterestGrowthSelectionModel(
            selectedAmountIndex = amounts.indexOf(initialAmount.value),
            selectedFrequencyIndex = frequencies.indexOf(frequency),
            amounts = amounts,
            amountChangeListener = amountSelected,
            frequencyOptions = timePeriods,
            frequencyChangeListener = { cadenceFrequency ->
                frequencySelected(setScheduleFrequencyMapper.toSetScheduleFrequency(cadenceFrequency))
            }
        )
    }

    fun createSpacingCell(layout: SpacingViewHolder.Layout): SpacingCellModel =
        SpacingCellModel(layout)

    /**
     * Wraps a TextViewModel in RiseTheme.cellPadding. By default the text is regular style with no
     * explicit color, at most 3 lines, and not clickable.
     */
    private fun createTextCell(
        layouts: TextViewHolder.Layouts,
        sequence: CharSequence,
        style: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        color: TextViewHolder.TextColor? = null,
        maxLines: Int = 3,
        function: (() -> Unit)? = null
    ): RecyclerCell = CellUtils.withPadding(
        TextViewModel(
            textLayout = layouts,
            sequence = sequence,
            style = style,
            color = color,
            maxLines = maxLines,

            clickListener = function
        ), RiseTheme.cellPadding
    )

    /**
     * The list order is the on-screen order. Only the net-investment label is clickable, calling
     * onLearnMoreClick. The two long texts allow 16 + 1 = 17 lines. The chart and the selector
     * both get initialAmount, the same amounts list and the same initial frequency, mapped for the
     * chart, so they open in matching states. The chart uses the default interest rate and two
     * labels.
     */
    fun buildCells(
        initialAmount: Money,
        initialFrequency: SetScheduleFrequency,
        onLearnMoreClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Float) -> Unit
    ): List<RecyclerCell> = listOf(
        createTextCell(
            layouts = TextViewHolder.Layouts.TitleMedium,
            sequence = resources.getString(BanjoStrings.smart_portfolio_invest_for_future),
            style = TextViewHolder.TextStyle.BOLD
        ),
        createSpacingCell(SpacingViewHolder.Layout.SPACE_2X),
        createTextCell(
            layouts = TextViewHolder.Layouts.BodyLarge,
            sequence = resources.getString(BanjoStrings.smart_portfolio_select_initial_portfolio_amount)
        ),
        createSpacingCell(SpacingViewHolder.Layout.SPACE_2X),
        createTextCell(
            layouts = TextViewHolder.Layouts.LabelXLarge,
            sequence = resources.getString(BanjoStrings.net_investment_made),
            style = TextViewHolder.TextStyle.REGULAR,
            color = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
            function = onLearnMoreClick
        ),
        createSpacingCell(SpacingViewHolder.Layout.SPACE_3X),
        createTextCell(
            layouts = TextViewHolder.Layouts.BodySmall,
            sequence = resources.getString(SmartPortfolioStrings.smart_portfolio_portfolio_growth_description),
            color = TextViewHolder.TextColor.TEXT_SECONDARY,
            maxLines = 16 + 1
        ),
        interestGrowthChartFactory.create(
            portfolioAmount = initialAmount,
            initialFrequency = setScheduleFrequencyMapper.toChartFrequency(initialFrequency),
            portfolioAmounts = amounts,
            yearlyInterestRatePercentage = InterestRate.DEFAULT,
            chartLabelSettings = ChartLabelSettings.Labels(amountOfLabels = 2)
        ),
        createSpacingCell(SpacingViewHolder.Layout.SPACE_3X),
        makeSetScheduleSelectionViewModel(
            initialAmount = initialAmount,
            frequency = initialFrequency,
            amountSelected = onAmountSelected,
            frequencySelected = onFrequencySelected
        ),

        createSpacingCell(SpacingViewHolder.Layout.SPACE_4X),
        createTextCell(
            layouts = TextViewHolder.Layouts.BodySmall,
            sequence = resources.getString(SmartPortfolioStrings.features_recurring_disclaimer_text),
            color = TextViewHolder.TextColor.TEXT_SECONDARY,
            maxLines = 16 + 1
        )
    )
}
