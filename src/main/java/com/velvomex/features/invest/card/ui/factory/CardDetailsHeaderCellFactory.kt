/*
 * Builds the three view models shown at the top of an investment card's details screen: a summary
 * header, a performance graph and a row of time-period buttons. createHeaderModel and
 * createMutableHeaderModel call makeHeaderCell, makeGraphCell and makeChartButtons in that order
 * and wrap the results in a CardHeaderModel. Each result also sits in its own field of that model.
 * Button taps pass through TimePeriodOptionMapper, which turns a ReturnTimePeriod into a button
 * option and back. Each view model gets a fixed id from a ViewKey singleton, so the ids stay the
 * same each time the header is rebuilt in the same process.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.invest.card.CardStringResources
import com.velvomex.features.invest.card.domain.model.InvestmentCard
import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.card.integration.mapper.TimePeriodOptionMapper
import com.velvomex.features.invest.card.ui.mvp.model.CardHeaderModel
import com.velvomex.features.invest.card.ui.viewholder.PerformanceGraphViewHolder
import com.velvomex.features.invest.card.ui.viewmodel.CardHeaderViewModel
import com.velvomex.features.invest.card.ui.viewmodel.ChartButtonsViewModel
import com.velvomex.features.invest.card.ui.viewmodel.PerformanceGraphViewModel
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.utils.MoneyUtils
import java.net.URL
import java.util.UUID

/** Factory class for creating view model types to populate in the card details header. */
internal class CardDetailsHeaderCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val investUtils: InvestUtils,
    private val performanceGraphFormatterFactory: PerformanceGraphFormatterFactory,
    private val timePeriodOptionMapper: TimePeriodOptionMapper
) {

    /**
     * Constructs the [CardHeaderModel] that contains the [CardHeaderViewModel],
     * [PerformanceGraphViewModel], and [ChartButtonsViewModel] which will then be displayed in its
     * respective [RecyclerView.ViewHolder] implementations.
     *
     * @param card [InvestmentCard] whose value, return, performance graph and time intervals
     *             are displayed.
     * @param defaultRange [ReturnTimePeriod] which is the default range selected for the
     *                      performance graph.
     * @param onGraphClickListener () -> Unit which is invoked when the performance graph
     *                              is clicked.
     * @param onTimePeriodClickListener [ReturnTimePeriod] -> Unit which is invoked with the
     *                                  [ReturnTimePeriod] of the selected time period button.
     */
    internal fun createHeaderModel(
        card: InvestmentCard,
        defaultRange: ReturnTimePeriod,
        onGraphClickListener: () -> Unit,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ): CardHeaderModel {
        // The same defaultRange drives the header's return figure and the buttons' initial
        // selection, so the two always start out matching.
        val headerViewModel = makeHeaderCell(card, defaultRange)
        val graphViewModel =
            makeGraphCell(
                onGraphClickListener = onGraphClickListener
            )
        val buttonsViewModel =
            makeChartButtons(
                card,
                defaultRange,
                onTimePeriodClickListener = onTimePeriodClickListener
            )

        // The list order is header, graph, buttons, which sets the display order; the named fields
        // give direct access to each model without searching the list.
        return CardHeaderModel(
            list = listOf(headerViewModel, graphViewModel, buttonsViewModel),
            headerViewModel = headerViewModel,
            graphViewModel = graphViewModel,
            chartButtonsViewModel = buttonsViewModel
        )
    }

    fun makeChartButtons(
        card: InvestmentCard,
        defaultRange: ReturnTimePeriod,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ): ChartButtonsViewModel {
        // Only InvestmentType.COIN gets the crypto button set, which adds ONE_DAY; every other
        // type gets the five options from one week to ten years.
        val buttonsViewModel = when (card.investmentType) {
            InvestmentType.COIN -> makeCryptoButtons(defaultRange, onTimePeriodClickListener)
            else -> makeButtons(defaultRange, onTimePeriodClickListener)
        }

        return buttonsViewModel
    }

    /**
     * The callback converts the tapped TimePeriodOption back into a ReturnTimePeriod before
     * passing it on, so callers only deal with ReturnTimePeriod.
     */
    fun makeButtons(
        defaultRange: ReturnTimePeriod,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ) = ChartButtonsViewModel(
        initialSelectedTimePeriod = timePeriodOptionMapper.toTimePeriodOption(defaultRange),
        timePeriodOptions = setOf(
            ChartButtonsViewModel.TimePeriodOption.ONE_WEEK,
            ChartButtonsViewModel.TimePeriodOption.ONE_MONTH,
            ChartButtonsViewModel.TimePeriodOption.ONE_YEAR,
            ChartButtonsViewModel.TimePeriodOption.FIVE_YEARS,
            ChartButtonsViewModel.TimePeriodOption.TEN_YEARS
        ),
        onButtonSelected = { timePeriodOption ->
            onTimePeriodClickListener(
                timePeriodOptionMapper.toReturnTimePeriod(
                    timePeriodOption
                )
            )
        }
    ).apply { setId(ViewKey.ChartButtonsKey.uuidString()) }

    fun makeHeaderCell(card: InvestmentCard, range: ReturnTimePeriod): CardHeaderViewModel {
        // Picks the first period return whose timePeriod equals range; this is null when
        // periodReturns is null or has no matching entry, and both later fallbacks depend on that.
        val returnPoint = card.periodReturns
            ?.firstOrNull { it.timePeriod == range }
        // The URL constructor throws MalformedURLException if iconUrl is not a valid URL, so a bad
        // icon string stops the whole header from being built.
        val imageResource = ImageResource.IconSource(
            URL(card.iconUrl),
            true,
            size = IconSize.SIZE_24
        )
        val title = card.title
        // The amount is converted to Float before formatting; when card.value is null, value stays
        // null and no currency text is produced.
        val value = card.value
            ?.let { moneyUtils.formatCurrency(it.toFloat()) }
        // For example, if range is one year but periodReturns has no one-year entry, the header
        // shows the returnUnavailable string and an empty duration label.
        val valueChange = returnPoint
            ?.let { investUtils.formatColoredValue(it.change) }
            ?: resources.getString(CardStringResources.returnUnavailable)
        val label = returnPoint
            ?.durationLabel
            ?: ""

        return CardHeaderViewModel(
            icon = imageResource,
            security = title,
            value = value,
            returnValue = valueChange,
            returnDuration = label
        )
            .apply { setId(ViewKey.CellKey.uuidString()) }
    }

    /**
     * Same as [createHeaderModel], but the model is backed by a mutable list of its view models.
     */
    fun createMutableHeaderModel(
        card: InvestmentCard,
        defaultRange: ReturnTimePeriod,
        onGraphClickListener: () -> Unit,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ): CardHeaderModel {
        val headerViewModel = makeHeaderCell(card, defaultRange)
        val graphViewModel = makeGraphCell(onGraphClickListener)
        val buttonsViewModel = makeChartButtons(card, defaultRange, onTimePeriodClickListener)
        // A mutable list lets callers insert, remove or replace cells after creation; the order
        // matches createHeaderModel.
        val list = mutableListOf(headerViewModel, graphViewModel, buttonsViewModel)

        return CardHeaderModel(
            list = list,
            headerViewModel = headerViewModel,
            graphViewModel = graphViewModel,
            chartButtonsViewModel = buttonsViewModel
        )
    }

    /**
     * Each call asks the factory for a new formatter and reads the disclaimer string from
     * resources again.
     */
    fun makeGraphCell(onGraphClickListener: () -> Unit): PerformanceGraphViewModel =
        PerformanceGraphViewModel(
            layout = PerformanceGraphViewHolder.Layouts.DEFAULT,
            formatter = performanceGraphFormatterFactory.create(),
            disclaimer = resources.getString(CardStringResources.performanceGraphDisclaimer),
            onGraphClickListener = onGraphClickListener
        ).apply { setId(ViewKey.GraphKey.uuidString()) }

    /**
     * This set matches makeButtons except for the leading ONE_DAY option. Both variants use
     * ChartButtonsKey, so switching between them keeps the same id.
     */
    fun makeCryptoButtons(
        defaultRange: ReturnTimePeriod,
        onTimePeriodClickListener: (ReturnTimePeriod) -> Unit
    ) = ChartButtonsViewModel(
        initialSelectedTimePeriod = timePeriodOptionMapper.toTimePeriodOption(defaultRange),
        timePeriodOptions = setOf(
            ChartButtonsViewModel.TimePeriodOption.ONE_DAY,
            ChartButtonsViewModel.TimePeriodOption.ONE_WEEK,
            ChartButtonsViewModel.TimePeriodOption.ONE_MONTH,
            ChartButtonsViewModel.TimePeriodOption.ONE_YEAR,
            ChartButtonsViewModel.TimePeriodOption.FIVE_YEARS,
            ChartButtonsViewModel.TimePeriodOption.TEN_YEARS
        ),
        onButtonSelected = { timePeriodOption ->
            onTimePeriodClickListener(
                timePeriodOptionMapper.toReturnTimePeriod(
                    timePeriodOption
                )
            )
        }
    ).apply { setId(ViewKey.ChartButtonsKey.uuidString()) }

    companion object {
        /**
         * UUID.randomUUID() runs once for each singleton object when it is first initialized. That
         * gives each key one UUID per process, which every call reuses, and a new one after the
         * process restarts.
         */
        sealed class ViewKey(private val uuid: UUID = UUID.randomUUID()) {
            fun uuidString() = uuid.toString()

            object ChartButtonsKey : ViewKey()
            object GraphKey : ViewKey()
            object CellKey : ViewKey()
        }
    }
}
