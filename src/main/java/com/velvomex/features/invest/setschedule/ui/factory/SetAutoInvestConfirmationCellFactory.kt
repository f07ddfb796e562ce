/*
 * Builds the view models for an auto-invest confirmation screen and for the bottom sheets that
 * screen opens. makeConfirmationModel is the entry point: it reads a loaded confirmation state,
 * decides which rows apply, and returns the scrolling detail cells separately from a spaced
 * primary-button block. Rows that open sheets, such as the disclosure and trading-window rows, do
 * not show anything themselves; they build a BottomSheet model and pass it to the caller's
 * callback. Frequency and date pickers are built separately through makeFrequencyRadioOptions,
 * makeSheetOptionsRecyclerModel, makeHeaderBottomSheet and makeCalendarSheet. Most rows are tagged
 * with a ScreenId string that stays fixed while the process runs.
 */
package com.velvomex.features.invest.setschedule.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.CalendarBottomSheetModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.Cta.BottomSheetCta
import com.velvomex.android.components.layouts.bottomsheet.calendar.SelectableDayDecorator as CalendarOptions
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.banjo.common.ClickableLinkSpan
import com.velvomex.banjo.manager.common.TextLinkBuilder
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellListModel
import com.velvomex.designcomponents.cells.utils.applyTheme
import com.velvomex.designcomponents.cells.utils.toButtonCell
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.setschedule.SetScheduleStrings
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.invest.setschedule.ui.mvvm.model.AutoInvestConfirmationModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.ConfirmationState
import com.velvomex.router.domain.model.FlowSource
import com.velvomex.router.domain.model.InvestmentType
import com.velvomex.router.model.ClickableLink
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.ui.core.extensions.setUniqueKey as setTag
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import java.time.LocalDate
import java.util.UUID

/**
 * Holds no mutable state of its own; every method builds new models from the four injected
 * helpers, so calls can happen in any order and any number of times.
 */
class SetAutoInvestConfirmationCellFactory (
    private val resources: Resources,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val moneyUtils: MoneyUtils,
    private val dateUtils: DateUtils,
) {

    /**
     * Row order in the result is the order the cells are appended below. The detail rows come
     * first, then a spaced trading-window disclosure and auto-invest disclosure. The primary
     * button is returned in its own list, padded with spacing above and below.
     */
    fun makeConfirmationModel(
        data: ConfirmationState.LoadedState,
        onPrimaryCtaClickListener: () -> Unit,
        onEditFrequencyClickListener: () -> Unit,
        onEditNextExecutionDateClickListener: () -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
        onLinkClickListener: (ClickableLink) -> Unit,
    ): AutoInvestConfirmationModel {
        val cells = mutableListOf<RecyclerCell>()

        // The result is true only when the flow source is a BankAccountSource whose account
        // reports isExternal. Card or other sources, a missing account, or a null flag all give
        // false.
        val isSelectedExternalBank = (data.flowSource as? FlowSource.BankAccountSource)
            ?.account
            ?.isExternal ?: false

        // For example, an external bank account yields ExternalBank even if the loaded details say
        // StashBank. Otherwise the details decide, and null details give a null funding source.
        val fundingSource = if (isSelectedExternalBank) {
            SetScheduleFundingSourceType.ExternalBank
        } else {
            data.details?.fundingSourceType
        }

        cells += makeFrequencyCell(
            data.details?.frequency,
            data.selectedFrequency,
            onEditFrequencyClickListener,
        )

        // External-bank schedules get no next-execution-date row, so the date edit callback is
        // unreachable in that case.
        if (isSelectedExternalBank.not()) {
            cells += makeNextExecutionDateCell(
                data.details?.nextExecutionDate,
                data.selectedDate,
                onEditNextExecutionDateClickListener,
            )
        }

        // A null funding source, which is possible only when details are null and the bank is not
        // external, drops the funding row entirely rather than showing an empty label.
        fundingSource?.let {
            cells += makeFundingSourceCell(it)
        }

        // The source, amount and trading-window rows are added unconditionally, whatever the flow
        // source type.
        cells += makeSourceTypeCell(data.flowSource)
        cells += makeAmountCell(data.amount)
        cells += makeTradingWindowCell(data.flowSource, onBottomSheetCtaClickListener)
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        cells += makeAutoInvestDisclosureCell(onBottomSheetCtaClickListener, onLinkClickListener)
        cells += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

        val primaryCta = mutableListOf<RecyclerCell>()
        primaryCta += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        primaryCta += makePrimaryCtaCell(onPrimaryCtaClickListener)
        primaryCta += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

        // The mutable builders are copied into read-only lists so later changes here cannot reach
        // the returned model.
        return AutoInvestConfirmationModel(cells.toList(), primaryCta.toList())
    }

    /**
     * Both bounds are computed from the device's current date at call time, so a sheet built just
     * before midnight can offer a date that has already passed by the time it is confirmed.
     * plusMonths clamps to the last valid day, so a call on the 30th whose third following month
     * is shorter gets that month's last day as maxDate.
     */
    fun makeCalendarSheet(
        selectedDate: LocalDate,
        onDateSelectedListener: (LocalDate) -> Unit,
        onApplyClick: () -> Unit,
    ): CalendarBottomSheetModel {
        return CalendarBottomSheetModel(
            header = resources.getString(SetScheduleStrings.calendarTitle),
            minDate = LocalDate.now().plusDays(1L), // one day after current date
            maxDate = LocalDate.now().plusMonths(3L), // 3 months time
            initialSelectedDate = selectedDate,
            calendarOptions = listOf(CalendarOptions()),
            bottomSheetCta = BottomSheetCta(
                text = resources.getString(StringResources.applyLabel),
                buttonCallback = onApplyClick,
            ),
            onDateSelected = { date ->
                // Falls back to the initially selected date when nothing is picked
                onDateSelectedListener(date ?: selectedDate)
            },
        )
    }

    /**
     * The same text shown inline in the trading-window row is reused as the sheet body, under a
     * fixed title.
     */
    fun makeTradingWindowBottomSheet(text: CharSequence): BottomSheetModel {
        return bottomSheetModelFactoryNew.create(
            title = resources.getString(SetScheduleStrings.tradingWindowTitle),
            text = text,
        )
    }

    /**
     * The disclosure text is rebuilt on every call so its link spans report clicks to the listener
     * passed here.
     */
    fun makeAutoInvestDisclosureSheet(
        onLinkClickListener: (ClickableLink) -> Unit,
    ): BottomSheetModel {
        return bottomSheetModelFactoryNew.createDisclosure(
            text = makeAutoInvestDisclosure(onLinkClickListener),
        )
    }

    /**
     * The three frequencies appear in this fixed order, because associateWith keeps insertion
     * order. The radio whose value equals selectedFrequency starts checked; for example, MONTHLY
     * checks only the third row.
     */
    fun makeFrequencyRadioOptions(
        selectedFrequency: SetScheduleFrequency,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
    ): CellListModel {
        return makeRadioOptions(
            selectedOption = selectedFrequency,
            options = listOf(
                SetScheduleFrequency.WEEKLY,
                SetScheduleFrequency.BI_WEEKLY,
                SetScheduleFrequency.MONTHLY,
            ).associateWith(::frequencyLabel),
            onSelected = onFrequencySelected,
        )
    }

    /**
     * The sheet body is a top spacer followed by the given recycler item, with an Apply button
     * whose callback is onApplyClick.
     */
    fun makeHeaderBottomSheet(
        header: CharSequence,
        item: CellRecyclerViewModel,
        onApplyClick: () -> Unit,
    ): BottomSheetModel {
        return BottomSheetModel(
            header = header,
            sheetCells = buildList {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(item)
            },
            bottomSheetCta = BottomSheetCta(
                text = resources.getString(StringResources.applyLabel),
                buttonCallback = onApplyClick,
            ),
        )
    }

    /**
     * Every cell is restyled with the sheet-option theme before being handed to the adapter. The
     * layout manager is given as a lambda, so a new vertical LinearLayoutManager is made for
     * whatever context the holder supplies.
     */
    fun makeSheetOptionsRecyclerModel(cells: List<RecyclerCell>): CellRecyclerViewModel {
        val adapter = DiffAdapter()

        val themedOptions = cells.map { cell ->
            cell.applyTheme(RiseTheme.sheetOptionStyle)
        }

        adapter.submitCells(themedOptions)

        return CellRecyclerViewModel(
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
            adapter = adapter,
            layoutManager = { context -> LinearLayoutManager(context) },
        )
    }

    /**
     * Used as the middle entry of the primary-button block assembled in makeConfirmationModel.
     */
    fun makePrimaryCtaCell(listener: () -> Unit): RecyclerCell {
        return ButtonViewModel(
            text = resources.getString(StringResources.primaryCtaLabel),
            listener = listener,
        ).toButtonCell(theme = RiseTheme.primaryCtaStyle)
    }

    /**
     * The row shows the link text limited to two lines. Tapping the action text builds a fresh
     * disclosure sheet, wired to the same link listener, and passes it to the sheet callback
     * instead of opening it directly.
     */
    fun makeAutoInvestDisclosureCell(
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
        onLinkClickListener: (ClickableLink) -> Unit,
    ): RecyclerCell {
        return TextActionCellViewModel(
            actionText = makeAutoInvestDisclosure(onLinkClickListener),
            text = resources.getString(StringResources.disclosureActionLabel),
            layout = TextViewHolder.Layouts.BodyMedium,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxActionLines = 2,
            actionTextCallback = {
                onBottomSheetCtaClickListener.invoke(
                    makeAutoInvestDisclosureSheet(onLinkClickListener),
                )
            },
        ).toRecyclerCell().also { cell ->
            cell.setTag(ScreenId.DisclosureScreenId.asString())
        }
    }

    /**
     * Each tapped URL is wrapped in a ClickableLink and forwarded, so inline and sheet disclosures
     * route link taps through the same listener.
     */
    private fun makeAutoInvestDisclosure(
        onLinkClickListener: (ClickableLink) -> Unit,
    ): CharSequence {
        return TextLinkBuilder.build(
            resources = resources,
            clickableLinkSpan = ClickableLinkSpan { url -> onLinkClickListener.invoke(ClickableLink(url)) }
        )
    }

    /**
     * The Float amount is formatted by moneyUtils, so currency symbols and decimals follow that
     * helper rather than this class.
     */
    fun makeAmountCell(amount: Float): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            startViewString = resources.getString(StringResources.amountTitle),
            endViewString = moneyUtils.format(amount),
        ).also { cell -> cell.setTag(ScreenId.AmountScreenId.asString()) }
    }

    fun makeFundingSourceCell(
        selected: SetScheduleFundingSourceType,
    ): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            startViewString = resources.getString(SetScheduleStrings.fundingSourceTitle),
            endViewString = fundingSourceLabel(selected),
        ).also { cell -> cell.setTag(ScreenId.FundingScreenId.asString()) }
    }

    fun makeSourceTypeCell(
        sourceType: FlowSource,
    ): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            startViewString = resources.getString(SetScheduleStrings.sourceTitle),
            endViewString = sourceTypeLabel(
                sourceType = sourceType,
            ),
        ).also { cell -> cell.setTag(ScreenId.SourceScreenId.asString()) }
    }

    /**
     * A bank account shows its nickname when it is non-null and otherwise its name. Card and other
     * sources show fixed strings regardless of their contents.
     */
    fun sourceTypeLabel(
        sourceType: FlowSource,
    ): String = when (sourceType) {
        is FlowSource.BankAccountSource -> {
            sourceType.account.nickname ?: sourceType.account.name
        }
        is FlowSource.CardSource -> {
            resources.getString(SetScheduleStrings.cardSourceLabel)
        }

        is FlowSource.OtherSource -> {
            resources.getString(SetScheduleStrings.otherSourceLabel)
        }
    }

    /**
     * The displayed value is always the selected date. The Edit button appears only when the
     * loaded details lack a next execution date; if the details already carry one, the row is
     * read-only even if selected differs from it.
     */
    fun makeNextExecutionDateCell(
        nextExecutionDate: LocalDate?,
        selected: LocalDate,
        onEditNextExecutionDateClickListener: () -> Unit,
    ): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            startViewString = resources.getString(SetScheduleStrings.nextExecutionDateTitle),
            endViewString = dateUtils.format(selected),
            endViewModel = if (nextExecutionDate == null) {
                ListViewTwoViewModel.EndViewModel.Button(makeEditButton(onEditNextExecutionDateClickListener))
            } else {
                ListViewTwoViewModel.EndViewModel.None
            },
        ).also { cell -> cell.setTag(ScreenId.DateScreenId.asString()) }
    }

    /**
     * This mirrors the date row: the label always comes from selected, and the Edit button appears
     * only when the loaded details have no frequency.
     */
    fun makeFrequencyCell(
        frequency: SetScheduleFrequency?,
        selected: SetScheduleFrequency,
        onEditFrequencyClickListener: () -> Unit,
    ): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            startViewString = resources.getString(StringResources.frequencyTitle),
            endViewString = frequencyLabel(selected),
            endViewModel = if (frequency == null) {
                ListViewTwoViewModel.EndViewModel.Button(makeEditButton(onEditFrequencyClickListener))
            } else {
                ListViewTwoViewModel.EndViewModel.None
            },
        ).also { cell -> cell.setTag(ScreenId.FrequencyScreenId.asString()) }
    }

    /**
     * Creates one radio row per map entry, in the map's iteration order, all sharing the same
     * onSelected callback. Each row is tagged with option.toString(), so two options with the same
     * string form would get the same tag. The radioButtonTag carries the typed option itself.
     */
    private fun <T : Any> makeRadioOptions(
        selectedOption: T,
        options: Map<T, String>,
        onSelected: (T) -> Unit,
    ): CellListModel {
        val result = CellListModel()
        options
            .map { (option, label) ->
                RadioButtonViewModel(
                    text = label,
                    radioButtonTag = option,
                    isChecked = selectedOption == option,
                    layout = RadioButtonViewHolder.Layouts.DEFAULT,
                    radioButtonCallback = onSelected,
                ).also {
                    // The option's string form is the tag here, unlike the ScreenId strings used
                    // for the confirmation rows.
                    it.setTag(option.toString())
                }
            }
            .also(result::setItems)
        return result
    }

    /**
     * Used by the frequency and date rows as the small secondary button shown at the end of the
     * row.
     */
    private fun makeEditButton(
        onEditClickListener: () -> Unit,
    ): ButtonViewModel {
        return ButtonViewModel(
            text = resources.getString(StringResources.editLabel),
            listener = onEditClickListener,
            layout = ButtonViewHolder.Layouts.SECONDARY_SMALL,
        )
    }

    /**
     * Only a bank-account source whose account investment type is COIN gets the coin-specific
     * disclosure. Every other source, including card and other sources, gets the general
     * trading-window text. Both paths produce the same row shape and tag.
     */
    fun makeTradingWindowCell(
        source: FlowSource,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
    ): RecyclerCell {
        return if ((source as? FlowSource.BankAccountSource)?.account?.investmentType == InvestmentType.COIN) {
            makeTradingWindowDisclosureCell(
                text = resources.getString(BanjoStrings.coinTradingWindowDisclosure),
                onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
            )
        } else {
            makeTradingWindowDisclosureCell(
                text = resources.getString(BanjoStrings.tradingWindowDisclosure),
                onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
            )
        }
    }

    /**
     * The text is captured by the callback, so the sheet opened on tap shows exactly the string
     * passed in, not a re-read resource.
     */
    fun makeTradingWindowDisclosureCell(
        text: CharSequence,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
    ): RecyclerCell {
        return TextActionCellViewModel(
            actionText = text,
            text = resources.getString(StringResources.disclosureActionLabel),
            layout = TextViewHolder.Layouts.BodyMedium,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxActionLines = 2,
            actionTextCallback = {
                onBottomSheetCtaClickListener.invoke(
                    makeTradingWindowBottomSheet(text),
                )
            },
        ).toRecyclerCell().also { cell ->
            cell.setTag(ScreenId.TradingScreenId.asString())
        }

    }

    /**
     * The when covers the three frequency constants handled here; each maps to its own string
     * resource.
     */
    private fun frequencyLabel(selectedOption: SetScheduleFrequency): String {
        return when (selectedOption) {
            SetScheduleFrequency.WEEKLY ->
                resources.getString(StringResources.weeklyLabel)
            SetScheduleFrequency.BI_WEEKLY ->
                resources.getString(StringResources.biWeeklyLabel)
            SetScheduleFrequency.MONTHLY ->
                resources.getString(StringResources.monthlyLabel)
        }
    }

    /**
     * Used both for the confirmation row and anywhere else the caller needs the label for a
     * funding source type.
     */
    fun fundingSourceLabel(
        fundingSource: SetScheduleFundingSourceType,
    ): String {
        return when (fundingSource) {
            SetScheduleFundingSourceType.StashBank -> resources.getString(SetScheduleStrings.stashBankLabel)
            SetScheduleFundingSourceType.ExternalBank -> resources.getString(SetScheduleStrings.externalBankLabel)
        }
    }

    /**
     * Each object gets its UUID once, when it is first initialized, so asString returns the same
     * value for the rest of the process but a different one after a restart. Tags should therefore
     * be compared only against asString in the same run and never against stored strings.
     */
    companion object {
        // Random identifiers used as tags for the confirmation cells
        sealed class ScreenId(private val uuid: UUID = UUID.randomUUID()) {
            fun asString() = uuid.toString()

            object AmountScreenId : ScreenId()
            object DisclosureScreenId : ScreenId()
            object DateScreenId : ScreenId()
            object FrequencyScreenId : ScreenId()
            object SourceScreenId : ScreenId()
            object FundingScreenId : ScreenId()
            object TradingScreenId : ScreenId()
        }
    }
}
