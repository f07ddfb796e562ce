/*
 * Builds the models for the auto-invest schedule bottom sheets: plain info and error sheets, a
 * date picker, single-item sheets with an apply button, a frequency radio list and a funding
 * source chooser. Text comes from the injected Resources, money formatting from MoneyUtils,
 * frequency labels from AutoInvestUtils, and title-plus-description sheets from
 * BottomSheetModelFactory. The funding sheet is put together by private cell builders that pick
 * each row's subtitle and action from the option's isLinked flag and the current selection.
 * Nothing is stored between calls; each method returns a new model wired to the callbacks passed
 * in.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.layouts.bottomsheet.calendar.SelectableDayDecorator as CalendarOptions
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellListModel
import com.velvomex.designcomponents.cells.utils.applyTheme
import com.velvomex.features.autostash.AutoStashStrings
import com.velvomex.features.autostash.repo.domain.model.FundingSourceOption
import com.velvomex.features.autostash.repo.domain.model.FundingSources
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.setschedule.ui.viewmodel.AutoInvestSheetViewModel
import com.velvomex.features.autostash.setschedule.utils.AutoInvestUtils
import com.velvomex.features.autostash.shared.AutoStashSharedStrings
import com.velvomex.features.autostash.shared.SheetAction
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.theme.rise.bridge.AccountTypeColors
import com.velvomex.uicore.extensions.setCellTag
import com.velvomex.utils.MoneyUtils
import java.time.LocalDate

/**
 * Creates bottom sheet models for frequency selection, funding source selection,
 * calendar picker, and related informational sheets.
 *
 */
internal class AutoInvestBottomSheetFactory(
    private val moneyUtils: MoneyUtils,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val autoInvestUtils: AutoInvestUtils,
    private val resources: Resources
) {

    /**
     * Returns tomorrow whenever the selected date is tomorrow or later, otherwise the selected
     * date itself. With today as day 10, a selection of day 20 gives day 11, and a selection of
     * day 5 gives day 5, so a selection in the past stays inside the allowed range.
     */
    fun coerceToEarliestDate(selectedDate: LocalDate): LocalDate =
        if (LocalDate.now().plusDays(1) <= selectedDate) LocalDate.now().plusDays(1) else selectedDate

    /**
     * Takes no input; both title and description are fixed resource strings.
     */
    fun makeInfoSheet(): BottomSheetModel.Cells =
        bottomSheetModelFactoryNew.create(
            title = resources.getString(AutoStashStrings.infoSheetTitle),
            description = resources.getString(AutoStashStrings.infoSheetBody)
        )

    fun makeCalendarSheet(
        selectedDate: LocalDate,
        onDateSelectedListener: (LocalDate) -> Unit,
        onApplyClick: () -> Unit
    ) : BottomSheetModel.Calendar {
        val title = resources.getString(AutoStashStrings.calendarSheetTitle)

        // Earliest selectable date: tomorrow, or the selected date if that is earlier.
        val minimumCalendarDate = coerceToEarliestDate(selectedDate)

        // Allow scrolling up to 1 year in the future
        val maximumCalendarDate = LocalDate.now().plusYears(1)

        // Helpers for the visual format of the calendar
        val calendarOptions = listOf(CalendarOptions())

        // The apply button only runs onApplyClick and carries no date, so callers must keep the
        // latest date delivered through onDateSelectedListener.
        return BottomSheetModel.Calendar(
            title = title,
            minDate = minimumCalendarDate,
            maxDate = maximumCalendarDate,
            selectedDate = selectedDate,
            calendarOptions = calendarOptions,
            primaryCta = BottomSheetModel.Cta.Button(
                text = resources.getString(StringResources.applyButton),
                clickListener = onApplyClick
            ),
            onDateSelectedListener = {
                // Falls back to the initially selected date when no date is passed.
                onDateSelectedListener(it ?: selectedDate)
            }
        )
    }

    /**
     * A double spacing cell sits above the given item, and the apply button is the sheet's CTA.
     */
    fun makeSingleItemSheet(
        header: CharSequence,
        item: CellRecyclerViewModel,
        onApplyClick: () -> Unit
    ) : BottomSheetModel.Cells =
        BottomSheetModel.Cells(
            title = header,
            cells = listOf(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X
                ),
                item
            ),
            cta = BottomSheetModel.Cta.Button(
                text = resources.getString(StringResources.applyButton),
                clickListener = onApplyClick
            )
        )

    /**
     * Same single-item sheet, but with the shared default header string in place of a
     * caller-supplied one.
     */
    fun makeDefaultHeaderSheet(
        item: CellRecyclerViewModel,
        onApplyClick: () -> Unit
    ) : BottomSheetModel.Cells =
        makeSingleItemSheet(
            header = resources.getString(StringResources.defaultSheetHeader),
            item = item,
            onApplyClick = onApplyClick
        )

    fun makeFrequencyOptions(
        selectedFrequency: SetScheduleFrequency,
        onFrequencySelected: (SetScheduleFrequency) -> Unit
    ) : CellListModel {
        // This list sets the order of the radio rows, because associateWith keeps insertion order;
        // each label comes from AutoInvestUtils.
        val frequencies = listOf(SetScheduleFrequency.WEEKLY, SetScheduleFrequency.BI_WEEKLY, SetScheduleFrequency.MONTHLY)
        return makeRadioGroup(
            selected = selectedFrequency,
            options = frequencies.associateWith { autoInvestUtils.frequencyLabel(it) },
            onSelected = onFrequencySelected
        )
    }

    /**
     * Cells are spacing, then the row that counts as selected for the StashBank type (or its
     * display-only variant when stashBankEmpty), then the row selected for the ExternalBank type.
     * There is no CTA, so choosing or linking happens only through the row callbacks.
     */
    fun makeFundingSourceSheet(
        selectedFundingSource: SetScheduleFundingSourceType,
        fundingSources: FundingSources,
        stashBankEmpty: Boolean,
        onStashBankSelected: () -> Unit,
        onStashBankCtaClick: () -> Unit,
        onExternalBankSelected: () -> Unit,
        onExternalBankCtaClick: () -> Unit
    ): BottomSheetModel.Cells =
        BottomSheetModel.Cells(
            title = resources.getString(AutoStashStrings.fundingSourceSheetTitle),
            cells = listOf(
                makeSpacingCell(),
                makeFundingSourceCell(
                    fundingSources = fundingSources,
                    type = selectedFundingSource,
                    stashBankEmpty = stashBankEmpty,
                    onStashBankSelected = onStashBankSelected,
                    onStashBankCtaClick = onStashBankCtaClick
                ),
                makeExternalBankCell(
                    option = fundingSources.stashBank,
                    selected = selectedFundingSource == SetScheduleFundingSourceType.ExternalBank,
                    onSelected = onExternalBankSelected,
                    onCtaClick = onExternalBankCtaClick
                )
            )
        )

    /**
     * header and body are only format arguments to the error body string; the title is always the
     * fixed error title.
     */
    fun makeErrorSheet(header: CharSequence, body: CharSequence) : BottomSheetModel.Cells =
        bottomSheetModelFactoryNew.create(
            title = resources.getString(AutoStashStrings.errorSheetTitle),
            description = resources.getString(AutoStashStrings.errorSheetBody, header, body)
        )

    /**
     * Each cell is themed with the sheet option style before it goes into a new DiffAdapter. The
     * layout manager is given as a provider, so a LinearLayoutManager is made for whichever
     * context binds the cell.
     */
    fun makeSheetOptionsRecyclerModel(cells: List<RecyclerCell>) = CellRecyclerViewModel(
        layout = CellRecyclerViewHolder.Layout.DEFAULT,
        recyclerAdapter = DiffAdapter().also { it.setItems(cells.map { cell -> applyTheme(cell, RiseTheme.sheetOptionStyle) }) },
        layoutManagerProvider = { context -> LinearLayoutManager(context) }
    )

    /**
     * Generic over the option key: one radio row per map entry, in map order, checked only where
     * the key equals selected. If selected is not among the keys, no row is checked; map keys are
     * unique, so two rows can never share a key.
     */
    private fun <T> makeRadioGroup(
        selected: T,
        options: Map<T, String>,
        onSelected: (T) -> Unit
    ): CellListModel {
        return CellListModel().also { frequencyCells ->
            val cellList = options.map {
                // The caller's onSelected is passed straight through as the row listener, and the
                // key's toString is also set as the cell tag.
                RadioButtonViewModel(
                    layout = RadioButtonViewHolder.Layouts.DEFAULT,
                    tag = it.key,
                    title = it.value,
                    null,
                    state = selected == it.key,
                    listener = onSelected
                ).also { cell ->
                    cell.setCellTag(it.key.toString())
                }
            }
            // Items are set once on the new CellListModel before it is returned.
            frequencyCells.setItems(cellList)
        }
    }

    private fun makeFundingSourceCell(
        fundingSources: FundingSources,
        type: SetScheduleFundingSourceType,
        stashBankEmpty: Boolean,
        onStashBankSelected: () -> Unit,
        onStashBankCtaClick: () -> Unit
    ): RecyclerCell {
        // When stashBankEmpty, the row gets a hint instead of a subtitle, no click listener, an
        // untinted icon and no highlight.
        return if (stashBankEmpty) {
            makeStashBankEmptyCell(option = fundingSources.externalBank)
        } else {
            // Marked selected only when the current type is StashBank.
            makeStashBankCell(
                option = fundingSources.externalBank,
                selected = type == SetScheduleFundingSourceType.StashBank,
                onSelected = onStashBankSelected,
                onCtaClick = onStashBankCtaClick
            )
        }
    }

    /**
     * Highlighted follows isLinked; the subtitle and action come from the two helpers below, which
     * both branch on the link state.
     */
    private fun makeStashBankCell(
        option: FundingSourceOption.ExternalBankFunding,
        selected: Boolean,
        onSelected: () -> Unit,
        onCtaClick: () -> Unit
    ) : AutoInvestSheetViewModel =
        AutoInvestSheetViewModel(
            title = option.name,
            subtitle = getExternalBankSubtitle(option),
            image = ImageResource.IdResource(
                id = ThemeAssets.stashBankIcon,
                colorTint = ImageTint.ColorResTint(AccountTypeColors.stashBankTint)
            ),
            action = buildExternalBankAction(option, onCtaClick, selected),
            highlighted = option.isLinked,
            cellClickListener = onSelected
        )

    /**
     * An unlinked option always shows the not-linked text; a linked one shows the formatted
     * balance, or no subtitle at all when balance is null.
     */
    private fun getExternalBankSubtitle(option: FundingSourceOption.ExternalBankFunding): String? =
        if (option.isLinked) {
            // MoneyUtils formats the amount, which is then filled into the balance subtitle
            // string.
            option.balance?.let {
                resources.getString(AutoStashStrings.balanceSubtitle, moneyUtils.toDisplayString(it))
            }
        } else resources.getString(AutoStashStrings.notLinkedSubtitle)

    /**
     * Three cases: linked and selected shows Close, linked but not selected shows None, and
     * unlinked gets a link button.
     */
    private fun buildExternalBankAction(
        option: FundingSourceOption.ExternalBankFunding,
        onCtaClick: () -> Unit,
        selected: Boolean
    ) =
        if (option.isLinked) {
            if (selected) SheetAction.Close else SheetAction.None
        } else {
            // The primary small button calls onCtaClick so the caller can start linking.
            SheetAction.ButtonSheetAction(
                ButtonCellModel(
                    layout = ButtonViewHolder.Layout.PRIMARY_SMALL_BUTTON,
                    text = resources.getString(AutoStashStrings.linkAccountCta),
                    onButtonClickListener = onCtaClick
                )
            )
        }

    /**
     * Uses the icon without a tint and passes no callbacks, unlike the linked-state row.
     */
    private fun makeStashBankEmptyCell(option: FundingSourceOption.ExternalBankFunding) =
        AutoInvestSheetViewModel(
            title = option.name,
            hint = resources.getString(AutoStashStrings.stashBankUnavailableHint),
            image = ImageResource.IdResource(id = ThemeAssets.stashBankIcon),
            action = SheetAction.None,
            highlighted = false
        )

    /**
     * Built like the row above, but its title is a fixed shared string rather than the option's
     * name, and it uses the external bank icon and tint.
     */
    private fun makeExternalBankCell(
        option: FundingSourceOption.StashBankFunding,
        selected: Boolean,
        onSelected: () -> Unit,
        onCtaClick: () -> Unit
    ): AutoInvestSheetViewModel =
        AutoInvestSheetViewModel(
            title = resources.getString(AutoStashSharedStrings.externalBankTitle),
            subtitle = getStashBankSubtitle(option),
            image = ImageResource.IdResource(
                id = ThemeAssets.externalBankIcon,
                colorTint = ImageTint.ColorResTint(AccountTypeColors.externalBankTint)
            ),
            action = buildStashBankAction(
                option = option,
                onCtaClick = onCtaClick,
                selected = selected
            ),
            highlighted = option.isLinked,
            cellClickListener = onSelected
        )

    /**
     * Linked options show their own subtitle, which may be null; unlinked ones show the not-linked
     * text.
     */
    private fun getStashBankSubtitle(option: FundingSourceOption.StashBankFunding): String? =
        if (option.isLinked) {
            option.subtitle
        } else {
            resources.getString(AutoStashStrings.notLinkedSubtitle)
        }

    /**
     * Same three cases as buildExternalBankAction; only the unlinked link button differs, using
     * the secondary small style.
     */
    private fun buildStashBankAction(
        option: FundingSourceOption.StashBankFunding,
        onCtaClick: () -> Unit,
        selected: Boolean
    ): SheetAction =
        if (option.isLinked) {
            if (selected) SheetAction.Close else SheetAction.None
        } else {
            SheetAction.ButtonSheetAction(
                ButtonCellModel(
                    layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                    text = resources.getString(AutoStashStrings.linkAccountCta),
                    onButtonClickListener = onCtaClick
                )
            )
        }

    /**
     * Double-height gap placed at the top of the funding source sheet; it is public, so callers
     * can reuse it in their own cell lists.
     */
    fun makeSpacingCell() : SpacingCellModel =
        SpacingCellModel(
            layout = SpacingViewHolder.Layout.SPACE_2X
        )

    companion object
}
