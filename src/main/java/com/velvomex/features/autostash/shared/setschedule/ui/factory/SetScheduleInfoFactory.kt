/*
 * Builds the recycler cells for the set-schedule info screen. The cells are a bold title, a
 * tappable learn-more text, a body text, an interest growth chart, a combined amount-and-frequency
 * selector and a closing body text. Chart creation is delegated to ChartFactory. The selector and
 * the chart share amountSteps, read once from an integer-array resource different from the enroll
 * screen's. Frequencies are translated to the chart component's type going in and translated back
 * before reaching the caller.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.interestgrowthchart.domain.model.FrequencySpinnerModel
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.domain.model.MoneyFormat
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.FrequencySelectionItem
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.AttrIds
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.internal.models.Money2
import com.velvomex.theme.rise.ThemeDrawableIds

class SetScheduleInfoFactory(
    private val resources: Resources,
    private val interestGrowthChartFactory: ChartFactory,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val setScheduleFrequencyMapper: FrequencyMapper,
) {
    /**
     * Cached on first access; the chart and the selector read the same list, so both show
     * identical steps.
     */
    val amountSteps by lazy { buildAmountSteps() }

    private fun buildAmountSteps() = resources.getIntArray(AttrIds.attrId02)
        .map { it.toFloat() }

    /**
     * Every text cell on this screen goes through here, so each gets withDividerColor with the
     * same drawable. The defaults are regular style, no color, three lines and no click handler.
     */
    private fun buildTextCell(
        layouts: TextViewHolder.Layouts,
        sequence: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        textColor: TextViewHolder.TextColor? = null,
        maxLines: Int = DEFAULT_MAX_LINES,
        onClick: (() -> Unit)? = null,
    ): Cell<*> = TextViewModel2(
        layout = layouts,
        text = sequence,
        textStyle = textStyle,
        maxLines = maxLines,
        textColor = textColor,
        onClick = onClick,
    ).withDividerColor(
        ThemeDrawableIds.imageBanner,
    )

    /**
     * Builds the info items: title, learn-more link, growth chart and the amount and frequency controls.
     */
    fun buildInfoItems(
        title: String,
        tooltipText: String,
        initialAmount: Money2,
        initialFrequency: SetScheduleFrequency,
        onLearnMoreClick: () -> Unit,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
        onAmountSelected: (Int) -> Unit,
    ): List<Cell<*>> = buildList {
        add(
            buildTextCell(
                layouts = TextViewHolder.Layouts.TitleMedium,
                sequence = title,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )

        add(buildSpacer(SpacingViewHolder.Layout.SPACE_2X))

        // The tooltip text is colored as an action and forwards taps to onLearnMoreClick.
        add(
            buildTextCell(
                layouts = TextViewHolder.Layouts.LabelXLarge,
                sequence = tooltipText,
                textStyle = TextViewHolder.TextStyle.REGULAR,
                textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                onClick = onLearnMoreClick,
            ),
        )

        add(buildSpacer(SpacingViewHolder.Layout.SPACE_3X))

        // Body texts get BODY_MAX_LINES instead of the default three.
        add(
            buildTextCell(
                layouts = TextViewHolder.Layouts.BodySmall,
                sequence = resources.getString(StringIds.stringId25),
                textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
                maxLines = BODY_MAX_LINES,
            ),
        )

        // Thousands format with zero fraction digits, so chart labels show whole thousands.
        add(
            interestGrowthChartFactory.createChartModel(
                amount = initialAmount,
                frequency = setScheduleFrequencyMapper.toFrequency(
                    domainModel = initialFrequency,
                ),
                amounts = amountSteps,
                interestRate = InterestRate.EightPercent,
                moneyFormat = MoneyFormat.Thousands(maximumFractionDigits = 0),
            ),
        )

        add(buildSpacer(SpacingViewHolder.Layout.SPACE_3X))

        // This list fixes both the order of the spinner entries and the meaning of
        // selectedFrequencyIndex.
        val frequencies = listOf(
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY,
        )
        // indexOf needs an exact match: with steps [25f, 50f, 100f] an amount of 50 gives index 1,
        // while 60 gives -1, as does a frequency outside the list. onAmountSelected receives
        // whatever Int the item reports through onAmountIndexSelected.
        add(
            FrequencySelectionItem(
                selectedAmountIndex = amountSteps
                    .indexOf(initialAmount.value),
                selectedFrequencyIndex = frequencies
                    .indexOf(initialFrequency),
                amounts = amountSteps,
                onAmountIndexSelected = onAmountSelected,
                frequencyEntries = frequencies.map { frequency ->
                    FrequencySpinnerModel(
                        frequency = setScheduleFrequencyMapper.toFrequency(frequency),
                        formattedFrequency = setScheduleUtils.getFrequencyLabel(frequency),
                    )
                },
                onFrequencySelected = { frequency ->
                    setScheduleFrequencyMapper.toSetScheduleFrequency(frequency)?.let {
                        // Only frequencies that map back to a SetScheduleFrequency reach the
                        // caller; a null mapping is silently dropped.
                        onFrequencySelected(it)
                    }
                },
            ),
        )

        add(buildSpacer(SpacingViewHolder.Layout.SPACE_4X))

        add(
            buildTextCell(
                layouts = TextViewHolder.Layouts.BodySmall,
                sequence = resources.getString(StringIds.stringId24),
                textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
                maxLines = BODY_MAX_LINES,
            ),
        )
    }

    /**
     * Thin wrapper so every spacer in buildInfoItems is created the same way.
     */
    fun buildSpacer(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    private companion object {
        // Line limit for text cells that do not pass maxLines, such as the title and tooltip.
        const val DEFAULT_MAX_LINES = 3
        const val BODY_MAX_LINES = 17
    }
}
