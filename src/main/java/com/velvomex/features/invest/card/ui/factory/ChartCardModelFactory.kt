package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.card.integration.mapper.ReturnTimePeriodMapper
import com.velvomex.features.invest.card.ui.mvp.model.CardHeaderCellListModel
import com.velvomex.features.invest.card.ui.viewholder.PerformanceGraphViewHolder
import com.velvomex.features.invest.card.ui.viewmodel.CardDetailsHeaderViewModel
import com.velvomex.features.invest.card.ui.viewmodel.ChartButtonsViewModel
import com.velvomex.features.invest.card.ui.viewmodel.ChartButtonsViewModel.TimePeriodOption
import com.velvomex.features.invest.card.ui.viewmodel.PerformanceGraphViewModel
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.utils.MoneyFormatter
import java.net.URL
import java.util.UUID

/**
 * A factory class to provide easier way to create the list of chart view models of a card.
 */
class ChartCardModelFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val investUtils: ReturnFormatter,
    private val performanceGraphFormatterFactory: ChartValueFormatterFactory,
    private val timePeriodOptionMapper: ReturnTimePeriodMapper
) {

    /**
     * Constructs a chart item list model
     *
     * @param card the complete card data
     * @param defaultRange default chart selected range
     */
    fun buildChartCard(
        card: Card2,
        defaultRange: ReturnTimePeriod,
        onGraphClickListener: () -> Unit,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ): CardHeaderCellListModel {
        // The three cells are built independently, each with its own fixed item id, so this order
        // only fixes the display order in the list below.
        val summary = buildReturnSummary(card, defaultRange)

        val chart = createGraphViewModel(onGraphClickListener)

        val chartButtons = createChartButtonsModel(defaultRange, onTimePeriodClickListener)

        // The same instances go into the list and the named fields, so an update through a field
        // is seen in the list too.
        return CardHeaderCellListModel(
            listOf(summary, chart, chartButtons),
            summary,
            chart,
            chartButtons
        )
    }

    /**
     * Constructs chart buttons viewmodel
     *
     * @param defaultRange default chart selected range
     * @param onTimePeriodClickListener invoked when a time period option is clicked
     */
    fun createChartButtonsModel(
        defaultRange: ReturnTimePeriod,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ): ChartButtonsViewModel {
        // Public entry point that delegates to createChartButtons, which holds the real build.
        return createChartButtons(defaultRange, onTimePeriodClickListener)
    }

    /**
     * Constructs performance graph viewmodel
     *
     * @param onGraphClickListener invoked when performance graph view is clicked
     */
    fun createGraphViewModel(
        onGraphClickListener: () -> Unit
    ): PerformanceGraphViewModel {
        // GraphKey gives the same id on every rebuild in this process, so a rebuilt graph is
        // matched to the existing cell.
        return PerformanceGraphViewModel(
            layout = PerformanceGraphViewHolder.Layouts.DEFAULT,
            valueFormatter = performanceGraphFormatterFactory.createValueFormatter(),
            message = resources.getString(InvestCardStrings.performanceGraphDescription),
            graphClickListener = onGraphClickListener
        ).apply { itemId = ItemKey.GraphKey.key() }
    }

    /**
     * Constructs chart buttons viewmodel
     *
     * @param defaultRange default chart selected range
     * @param onTimePeriodClickListener invoked when a time period option is clicked
     */
    internal fun createChartButtons(
        defaultRange: ReturnTimePeriod,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ): ChartButtonsViewModel {
        // Only these five periods are offered. The selected option comes from defaultRange through
        // the mapper. A click maps the view option back to a domain period before the caller's
        // listener runs.
        return ChartButtonsViewModel(
            selectedTimePeriod = timePeriodOptionMapper.toViewOption(defaultRange),
            timePeriodsEnabled = setOf(
                TimePeriodOption.ONE_WEEK,
                TimePeriodOption.ONE_MONTH,
                TimePeriodOption.ONE_YEAR,
                TimePeriodOption.FIVE_YEARS,
                TimePeriodOption.TEN_YEARS
            ),
            onTimePeriodClickListener = {
                onTimePeriodClickListener.invoke(
                    timePeriodOptionMapper.toDomainPeriod(it)
                )
            }
        ).apply { itemId = ItemKey.ChartButtonsKey.key() }
    }

    /**
     * Constructs selected chart return for [range]
     *
     * @param card complete card infomation
     * @param range chart selected range
     */
    fun buildReturnSummary(card: Card2, range: ReturnTimePeriod): CardDetailsHeaderViewModel {
        // A null topReturns or no matching period leaves selectedReturn null. The change text then
        // falls back to noReturnValue and the message becomes empty. If several returns share the
        // period, the first one wins.
        val selectedReturn = card.topReturns?.firstOrNull {
            it.timePeriod == range
        }

        // java.net.URL throws MalformedURLException for a string it cannot parse, and that
        // exception leaves this method.
        val logo = IconResource.UrlResource(URL(card.icon65x65b), true, iconsSize = IconSize.SIZE_24)

        return CardDetailsHeaderViewModel(
            imageResource = logo,
            cardTitle = card.name,
            subtitle = card.lastPrice?.run { moneyUtils.formatCurrency(toFloat()) },
            returnPercentage = selectedReturn?.value?.run { investUtils.formatSignedAmount(this) }
                ?: resources.getString(InvestCardStrings.noReturnValue),
            rangeDescription = selectedReturn?.timePeriodFormatted.orEmpty()
        ).apply {
            // The summary id is the same for every card and range, so switching periods updates
            // the existing cell.
            itemId = ItemKey.ReturnSummaryKey.key()
        }
    }

    /**
     * Constructs a list of cards model
     *
     * @param card contains complete card information model
     * @param onGraphClickListener clients to define what to do when graph area is clicked
     */
    fun buildChartCardList(
        card: Card2,
        defaultRange: ReturnTimePeriod,
        onGraphClickListener: () -> Unit,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ): CardHeaderCellListModel {
        // Same build as buildChartCard. The only difference is that the returned list is mutable,
        // so callers can add or remove cells.
        val summary = buildReturnSummary(card, defaultRange)

        val chart = createGraphViewModel(onGraphClickListener)

        val chartButtons = createChartButtonsModel(defaultRange, onTimePeriodClickListener)

        return CardHeaderCellListModel(
            mutableListOf(summary, chart, chartButtons),
            summary,
            chart,
            chartButtons
        )
    }

    /**
     * Each object's UUID is drawn once, when the object is first used. Keys therefore stay the
     * same for the life of the process but differ after a restart.
     */
    companion object {
        /**
         * A representative key for each generated data
         *
         * [key] method must provide the unique id
         */
        sealed class ItemKey(private val uuid: UUID = UUID.randomUUID()) {
            // generate one key per class
            fun key() = uuid.toString()

            object ReturnSummaryKey : ItemKey()
            object GraphKey : ItemKey()
            object ChartButtonsKey : ItemKey()
        }
    }
}
