/*
 * Builds the ordered recycler cells for a screen where a recurring amount and frequency are
 * picked: title, tappable tooltip, chart description, interest growth chart, amount and frequency
 * selector, and footer, with spacing cells between them. The amount steps come from an integer
 * resource array and are shared by the chart and the selector, so both use the same range. The
 * mapper converts frequencies to the chart's type when cells are built, and back to
 * SetScheduleFrequency when the selector reports a change.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toPaddedCell
import com.velvomex.designcomponents.interestgrowthchart.domain.model.ChartLabelSettings
import com.velvomex.features.invest.setschedule.ui.mvvm.model.FrequencyOption
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFactory as InterestGrowthChartFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.InterestGrowthChartModel
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.AutoStashArrayIds
import com.velvomex.features.autostash.shared.AutoStashSharedStrings
import com.velvomex.features.autostash.shared.integration.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.internal.models.Money2
import com.velvomex.theme.rise.RiseDimens

class SetScheduleSelectionCellFactory(
    private val resources: Resources,
    private val interestGrowthChartFactory: InterestGrowthChartFactory,
    private val setScheduleUtils: SetScheduleUtils,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
) {

    /**
     * Read from resources on first access only and then reused; the same list becomes the
     * changeRange of both the chart and the selector, so their amount steps always match.
     */
    val amounts: List<Float> by lazy {
        resources.getIntArray(AutoStashArrayIds.setScheduleAmounts).map { it.toFloat() }
    }

    /**
     * Every text cell goes through here, so all of them get RiseDimens.cellPadding; unless a
     * caller overrides them, text is regular, left-aligned, has a null color and has no click
     * handler.
     */
    private fun createTextCell(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        textColor: TextViewHolder.TextColor? = null,
        textAlignment: Int = TEXT_GRAVITY_LEFT,
        onClick: (() -> Unit)? = null,
    ): RecyclerCell = TextViewModel(
        layout = layout,
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        textAlignment = textAlignment,
        onClick = onClick,
    ).toPaddedCell(RiseDimens.cellPadding)

    fun createSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel = SpacingCellModel(layout)

    /**
     * Returns ten cells in fixed order: title, 2x space, tooltip, 3x space, description, chart, 3x
     * space, selector, 4x space, footer; the callbacks are only handed to cells, never called
     * while building.
     */
    fun createCells(
        title: String,
        tooltipText: String,
        initialAmount: Money2,
        initialFrequency: SetScheduleFrequency,
        onLearnMoreClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Float) -> Unit,
    ): List<RecyclerCell> = buildList {
        // Title
        add(
            createTextCell(
                layout = TextViewHolder.Layouts.TitleMedium,
                text = title,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )

        // Tool tip
        add(createSpacing(SpacingViewHolder.Layout.SPACE_2X))
        // The tooltip is the only clickable text cell; tapping it calls onLearnMoreClick.
        add(
            createTextCell(
                layout = TextViewHolder.Layouts.LabelXLarge,
                text = tooltipText,
                textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                onClick = onLearnMoreClick,
            ),
        )

        // Chart
        add(createSpacing(SpacingViewHolder.Layout.SPACE_3X))
        add(
            createTextCell(
                layout = TextViewHolder.Layouts.BodySmall,
                text = resources.getString(AutoStashSharedStrings.setScheduleChartDescription),
                textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
                textAlignment = TEXT_GRAVITY_CENTER,
            ),
        )
        // The chart starts from initialAmount and the mapped initialFrequency, always uses the
        // TopYield rate, and gets the amounts list as its range.
        add(
            interestGrowthChartFactory.createChart(
                initialAmount = initialAmount,
                initialFrequency = setScheduleFrequencyMapper.toFrequency(initialFrequency),
                changeRange = amounts,
                interestRate = InterestRate.TopYield,
                labelSettings = ChartLabelSettings.Custom(0),
            ),
        )

        // Amount and frequency selection
        add(createSpacing(SpacingViewHolder.Layout.SPACE_3X))
        // This order sets both the option order in the selector and the initial index: MONTHLY
        // gives initialFrequencyIndex 2, while a frequency outside these three gives -1.
        val frequencies = listOf(
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY,
        )
        // initialRecurringAmountIndex relies on exact Float equality, so with amounts [25.0, 50.0]
        // an initial amount converting to 50.0 gives 1 and any amount not in the array gives -1;
        // frequency changes are mapped back and dropped when toScheduleFrequency returns null, so
        // onFrequencySelected only receives mappable values.
        add(
            InterestGrowthChartModel(
                initialFrequencyIndex = frequencies.indexOf(initialFrequency),
                initialRecurringAmountIndex = amounts.indexOf(initialAmount.toFloat()),
                changeRange = amounts,
                frequencyOptions = frequencies.map {
                    // Each option pairs the chart-side frequency with the display label of the
                    // original schedule frequency.
                    FrequencyOption(
                        frequency = setScheduleFrequencyMapper.toFrequency(it),
                        label = setScheduleUtils.getFrequencyLabel(it),
                    )
                },
                onAmountChanged = onAmountSelected,
                onFrequencyChanged = { frequency ->
                    setScheduleFrequencyMapper.toScheduleFrequency(frequency)?.let(onFrequencySelected)
                },
            ),
        )

        // Footer
        add(createSpacing(SpacingViewHolder.Layout.SPACE_4X))
        // The footer is secondary-colored and centered, like the chart description.
        add(
            createTextCell(
                layout = TextViewHolder.Layouts.BodySmall,
                text = resources.getString(AutoStashSharedStrings.setScheduleFooter),
                textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
                textAlignment = TEXT_GRAVITY_CENTER,
            ),
        )
    }

    private companion object {
        // Gravity values for the text cells: left (3) and center (17)
        const val TEXT_GRAVITY_LEFT = 3
        const val TEXT_GRAVITY_CENTER = 17
    }
}
