/*
 * Builds the recycler cell models and bottom sheets for a recurring-investment confirmation screen
 * and its edit flows. buildScheduleViewState is the main entry point: it reads ConfirmationData,
 * decides whether the source is an external-bank card, and assembles the content rows and a footer
 * CTA from the single-row builders. Each row is tagged with a ScreenId key so a diff adapter can
 * match it across rebuilds. Edit buttons, disclaimer and link rows only forward taps to
 * caller-supplied lambdas, handing them ready-made BottomSheetModel values from the sheet
 * builders, and the factory holds only read-only fields. The frequency radio group, the date
 * picker sheet, buildCellsModel and buildItemBottomSheet are the pieces a caller combines for the
 * edit sheets.
 */
package com.velvomex.features.invest.setschedule.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.components.layouts.bottomsheet.calendar.SelectableDayDecorator
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.banjo.common.InvestmentAdvisoryLink
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.setschedule.StringIds
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.invest.setschedule.ui.mvvm.model.ConfirmationCellListModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestConfirmationUiState
import com.velvomex.features.invest.setschedule.utils.InvestFeatureFlagGate
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyFormatter2
import java.time.LocalDate
import java.util.UUID

/**
 * All dependencies are read-only vals. resources supplies most labels, bottomSheetModelFactoryNew
 * builds the text sheets, dateUtils formats the date row, and showEditFrequencyPredicate is
 * consulted only for the frequency row in buildScheduleViewState.
 */
class SetScheduleCellFactory(
    private val resources: Resources,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val moneyUtils: MoneyFormatter,
    private val dateUtils: DateUtils2,
    private val showEditFrequencyPredicate: InvestFeatureFlagGate,
) {

    /**
     * The amount is formatted through the static MoneyFormatter2.formatAmount, not an injected
     * formatter. The ScreenId.Amount key lets the diff adapter match this row across rebuilds.
     */
    fun buildAmountCell(amount: Float): ListViewTwoViewModel =
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(StringResources.amountLabel),
            message = MoneyFormatter2.formatAmount(amount),
        ).apply { setUniqueKey(ScreenId.Amount.uuidString) }

    /**
     * The label comes from getFundingSourceLabel, and buildScheduleViewState calls this only after
     * it has resolved a non-null funding source.
     */
    fun buildFundingSourceCell(selected: SetScheduleFundingSourceType): ListViewTwoViewModel =
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(StringIds.fundingSourceLabel),
            message = getFundingSourceLabel(selected),
        ).apply { setUniqueKey(ScreenId.FundingSource.uuidString) }

    fun buildSourceTypeCell(sourceType: TransactionSource): ListViewTwoViewModel =
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(StringIds.sourceLabel),
            message = getSourceTypeLabel(sourceType),
        ).apply { setUniqueKey(ScreenId.SourceType.uuidString) }

    /**
     * frequency is the saved value and selected is the one displayed. A non-null frequency gives
     * an empty end view, while null gives an edit button wired to the listener. For example, a
     * saved MONTHLY with selected WEEKLY shows the weekly label and no button.
     */
    fun buildFrequencyCell(
        frequency: SetScheduleFrequency?,
        selected: SetScheduleFrequency,
        onEditFrequencyClickListener: () -> Unit,
    ): ListViewTwoViewModel =
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(StringResources.frequencyLabel),
            message = getFrequencyLabel(selected),
            endViewModel = frequency
                ?.let { ListViewTwoViewModel.EndViewModel.Empty }
                ?: ListViewTwoViewModel.EndViewModel.CtaNew(
                    buttonViewModel = buildEditButton(
                        onClick = onEditFrequencyClickListener,
                    ),
                ),
        ).apply { setUniqueKey(ScreenId.Frequency.uuidString) }

    /**
     * This follows the same rule as buildFrequencyCell: a non-null saved date hides the edit
     * button and null shows it. The message always shows selected, formatted by
     * dateUtils.formatSlashDate.
     */
    fun buildNextExecutionDateCell(
        date: LocalDate?,
        selected: LocalDate,
        onEditNextExecutionDateClickListener: () -> Unit,
    ): ListViewTwoViewModel =
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(StringIds.nextExecutionDateLabel),
            message = dateUtils.formatSlashDate(selected),
            endViewModel = date
                ?.let { ListViewTwoViewModel.EndViewModel.Empty }
                ?: ListViewTwoViewModel.EndViewModel.CtaNew(
                    buttonViewModel = buildEditButton(
                        onClick = onEditNextExecutionDateClickListener,
                    ),
                ),
        ).apply { setUniqueKey(ScreenId.NextExecutionDate.uuidString) }

    /**
     * The cell text and the sheet body come from separate buildLinkText calls, both wired to
     * onLinkClickListener. The sheet is built only when the cell is tapped, so each tap hands the
     * caller a fresh LongSheet. maxLines 2 truncates the inline text, and the sheet shows it in
     * full.
     */
    fun buildLinkCell(
        onBottomSheetCtaClickListener: (BottomSheetModel.LongSheet) -> Unit,
        onLinkClickListener: (WebViewModel) -> Unit,
    ): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = buildLinkText(onLinkClickListener),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxLines = 2,
            onClick = {
                onBottomSheetCtaClickListener(
                    buildLinkBottomSheet(onLinkClickListener),
                )
            },
        ).withTopSpacing().apply { setUniqueKey(ScreenId.Link.uuidString) }

    /**
     * Delegates to buildDisclaimerCell with the shared default disclaimer string.
     */
    fun buildDefaultDisclaimer(onBottomSheetCtaClickListener: (BottomSheetModel.LongSheet) -> Unit): Cell<*> =
        buildDisclaimerCell(
            text = resources.getString(CommonStrings.defaultDisclaimer),
            onBottomSheetCtaClickListener,
        )

    /**
     * The two-line preview opens, through buildBottomSheet, a sheet holding the same full text
     * under the disclaimer title. Every cell built here carries the ScreenId.Disclaimer key.
     */
    fun buildDisclaimerCell(
        text: CharSequence,
        onBottomSheetCtaClickListener: (BottomSheetModel.LongSheet) -> Unit
    ): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxLines = 2,
            onClick = {
                onBottomSheetCtaClickListener(
                    buildBottomSheet(text),
                )
            },
        ).withTopSpacing().apply { setUniqueKey(ScreenId.Disclaimer.uuidString) }

    /**
     * associateWith keeps the listOf order, so the radios appear as weekly, bi-weekly and monthly,
     * each labelled by getFrequencyLabel.
     */
    fun buildFrequencyRadioCells(
        selectedFrequency: SetScheduleFrequency,
        onFrequencySelected: (RadioButtonCellModel) -> Unit,
    ): SingleSelectionGroup =
        buildRadioCells(
            selected = selectedFrequency,
            options = listOf(
                SetScheduleFrequency.WEEKLY,
                SetScheduleFrequency.BI_WEEKLY,
                SetScheduleFrequency.MONTHLY,
            )
                .associateWith { getFrequencyLabel(it) },
            onSelected = onFrequencySelected,
        )

    fun buildScheduleViewState(
        data: SetAutoInvestConfirmationUiState.ConfirmationData,
        onPrimaryCtaClickListener: () -> Unit,
        onEditFrequencyClickListener: () -> Unit,
        onEditNextExecutionDateClickListener: () -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel.LongSheet) -> Unit,
        onLinkClickListener: (WebViewModel) -> Unit,
    ): ConfirmationCellListModel {
        // The order in which rows are appended here is their on-screen order.
        val contentCellList = buildList<Cell<*>> {
            // The is-check smart-casts data.source to Card so that transactionCard can be read.
            // Any other source kind makes this false.
            val isExternalBankFlow = data.source is TransactionSource.Card && data.source.transactionCard.isExternalBank()
            val setSchedule = data.setSchedule

            // An external-bank source forces the ExternalBank funding label whatever the saved
            // schedule says. Otherwise the funding source comes from the schedule and is null when
            // there is no schedule or no funding type, which skips the funding row below.
            val fundingSource = if (isExternalBankFlow) {
                SetScheduleFundingSourceType.ExternalBank
            } else {
                setSchedule?.fundingSourceType
            }

            val frequency = setSchedule?.frequency
            val nexExecutionDate = setSchedule?.nextExecution

            // With the gate on, null is passed as frequency, so this row always shows the
            // edit button. With the gate off, the button
            // depends on whether the saved schedule has a frequency.
            this += if (showEditFrequencyPredicate.isEnabled(featureEnabled = isExternalBankFlow)) {
                // The gate receives isExternalBankFlow as featureEnabled, so its answer can differ
                // between external-bank cards and other sources.
                buildFrequencyCell(
                    frequency = null,
                    selected = data.selectedFrequency,
                    onEditFrequencyClickListener = onEditFrequencyClickListener,
                )
            } else {
                buildFrequencyCell(
                    frequency = frequency,
                    selected = data.selectedFrequency,
                    onEditFrequencyClickListener = onEditFrequencyClickListener,
                )
            }

            // The date row is left out entirely for external-bank sources. For example, an
            // external card gives frequency, funding, source, amount, disclaimer, spacer, link and
            // spacer, which is 8 cells. A non-card source with no saved schedule gives frequency,
            // date, source, amount, disclaimer, spacer, link and spacer, also 8 cells, and both
            // rows show edit buttons whatever the gate says.
            if (isExternalBankFlow.not()) {
                this += buildNextExecutionDateCell(
                    date = nexExecutionDate,
                    selected = data.selectedNextExecutionDate,
                    onEditNextExecutionDateClickListener = onEditNextExecutionDateClickListener,
                )
            }
            fundingSource?.let { this += buildFundingSourceCell(selected = it) }
            this += buildSourceTypeCell(sourceType = data.source)
            this += buildAmountCell(amount = data.amount)
            this += buildDefaultDisclaimer(onBottomSheetCtaClickListener = onBottomSheetCtaClickListener)
            this += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
            this += buildLinkCell(
                onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
                onLinkClickListener = onLinkClickListener,
            )
            this += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        }

        // These cells are returned as footerCells, separate from the content list, with the
        // primary CTA between two 2x spacers.
        val ctaCellList = buildList<Cell<*>> {
            this += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
            this += buildPrimaryCtaCell(onPrimaryCtaClickListener)
            this += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        }

        return ConfirmationCellListModel(
            cells = contentCellList,
            footerCells = ctaCellList,
        )
    }

    /**
     * Each cell is wrapped with the cell divider colour before it is loaded into a new
     * DiffAdapter, so every call yields its own adapter. The provider lambda creates a vertical
     * LinearLayoutManager for whatever context it is given.
     */
    fun buildCellsModel(cells: List<Cell<*>>): CellRecyclerViewCellModel {
        val diffAdapter = DiffAdapter().apply {
            updateCells(newModels = cells.map { cell -> cell.withDividerColor(ThemeDrawableIds.cellDivider) })
        }

        return CellRecyclerViewCellModel(
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
            adapter = diffAdapter,
            layoutManagerProvider = { context -> LinearLayoutManager(context) },
        )
    }

    fun buildBottomSheet(text: CharSequence): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.createSheet(
            header = resources.getString(StringIds.disclaimerSheetTitle),
            body = text,
        )

    /**
     * Puts a leading 2x spacer above the given list cell, for example one from buildCellsModel.
     * The Apply CTA only calls onApplyClick, so selection changes must already have been captured
     * by the item's own listeners.
     */
    fun buildItemBottomSheet(
        header: CharSequence,
        item: CellRecyclerViewCellModel,
        onApplyClick: () -> Unit,
    ) = BottomSheetModel.LongSheet(
        header = header,
        items = buildList<Cell<*>> { this += SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X); this += item },
        primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = resources.getString(StringResources.applyCta),
            listener = onApplyClick,
        ),
    )

    fun buildLinkBottomSheet(onLinkClickListener: (WebViewModel) -> Unit): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.createSheet(body = buildLinkText(onLinkClickListener))

    /**
     * minDate and maxDate are read from LocalDate.now() in the system default zone when the sheet
     * is built, so the range runs from tomorrow to three months from today, and a sheet kept open
     * past midnight keeps the old bounds. plusMonths clamps the day to the target month's last
     * valid day. A null selection is replaced by the selectedDate captured at build time, not by
     * the latest pick.
     */
    fun buildDatePickerSheet(
        selectedDate: LocalDate,
        onDateSelectedListener: (LocalDate) -> Unit,
        onApplyClick: () -> Unit,
    ): BottomSheetModel.CalendarSheet = BottomSheetModel.CalendarSheet(
        header = resources.getString(StringIds.datePickerTitle),
        minDate = LocalDate.now().plusDays(1L),
        maxDate = LocalDate.now().plusMonths(3L),
        selectedDate = selectedDate,
        decorators = listOf(SelectableDayDecorator()),
        primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = resources.getString(StringResources.applyCta),
            listener = onApplyClick,
        ),
        onDateSelectedListener = { date -> onDateSelectedListener(date ?: selectedDate) },
    )

    /**
     * Resolves the advisory text through resources.resolveText. The span listener turns each
     * tapped URL string into a java.net.URL wrapped in a WebViewModel for the caller.
     */
    private fun buildLinkText(onLinkClickListener: (WebViewModel) -> Unit): CharSequence =
        resources.resolveText(
            InvestmentAdvisoryLink(
                spanListener = { url -> onLinkClickListener(WebViewModel(url = java.net.URL(url))) },
            ),
        )

    /**
     * This is an exhaustive when over the enum, so adding a frequency value fails compilation here
     * until it is mapped to a label.
     */
    private fun getFrequencyLabel(frequency: SetScheduleFrequency): String =
        resources.getString(
            when (frequency) {
                SetScheduleFrequency.WEEKLY -> StringResources.weekly
                SetScheduleFrequency.BI_WEEKLY -> StringResources.biWeekly
                SetScheduleFrequency.MONTHLY -> StringResources.monthly
            },
        )

    /**
     * Each funding type maps to a fixed string, and as an expression the when must cover every
     * case.
     */
    fun getFundingSourceLabel(fundingSource: SetScheduleFundingSourceType): String =
        when (fundingSource) {
            SetScheduleFundingSourceType.StashBank ->
                resources.getString(StringIds.stashBank)

            SetScheduleFundingSourceType.ExternalBank ->
                resources.getString(StringIds.externalBank)
        }

    /**
     * Card sources show the card's own name rather than a resource string, while the other two
     * kinds use fixed strings. The when must cover every TransactionSource subtype.
     */
    fun getSourceTypeLabel(sourceType: TransactionSource): String =
        when (sourceType) {
            is TransactionSource.Card -> sourceType.transactionCard.name
            is TransactionSource.UnknownSource -> resources.getString(StringIds.unknownSource)
            is TransactionSource.EmptySource -> resources.getString(StringIds.emptySource)
        }

    /**
     * Uses the default ButtonViewModel layout, unlike the small secondary edit buttons, and adds
     * the theme's bottom spacing.
     */
    fun buildPrimaryCtaCell(listener: () -> Unit) =
        ButtonViewModel(
            text = resources.getString(StringResources.primaryCtaText),
            listener = listener,
        ).withBottomSpacing(ThemeDrawableIds.ctaBottomSpacing)

    /**
     * Each map entry becomes a radio whose tag is the key and whose checked state is selected ==
     * value, so at most one radio starts checked. For example, selected BI_WEEKLY checks only the
     * second of the three frequency radios, and none is checked if selected is not a key. The
     * unique key is value.toString().
     */
    private fun <K : Any> buildRadioCells(
        selected: K,
        options: Map<K, String>,
        onSelected: (RadioButtonCellModel) -> Unit,
    ): SingleSelectionGroup {
        return SingleSelectionGroup().apply {
            setItems(
                options.map { (value, label) ->
                    RadioButtonCellModel(
                        layout = RadioButtonViewHolder.Layouts.DEFAULT,
                        tag = value,
                        title = label,
                        body = null,
                        checked = selected == value,
                        onSelected = onSelected,
                    ).apply { setUniqueKey(value.toString()) }
                },
            )
        }
    }

    /**
     * Shared by the frequency and date rows, which show it only when their saved value is null.
     */
    private fun buildEditButton(onClick: () -> Unit): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY_SMALL,
            text = resources.getString(StringResources.editCta),
            listener = onClick,
        )

    companion object {
        // Stable per-cell keys used to identify the rows of this screen.
        sealed class ScreenId(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * Each object draws its UUID once, when first initialised, so keys stay constant for
             * the lifetime of the process but differ between launches.
             */
            val uuidString: String get() = uuid.toString()

            object Amount : ScreenId()
            object Link : ScreenId()
            object NextExecutionDate : ScreenId()
            object Frequency : ScreenId()
            object SourceType : ScreenId()
            object FundingSource : ScreenId()
            object Disclaimer : ScreenId()
        }
    }
}
