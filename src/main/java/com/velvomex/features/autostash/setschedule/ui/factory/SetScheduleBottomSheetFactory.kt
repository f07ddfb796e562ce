/*
 * Builds the bottom sheet models and cell lists for the schedule setup screen: an info sheet, a
 * message sheet, a calendar sheet, frequency radio options and a funding source picker. Cells from
 * buildFrequencyCells or elsewhere can be wrapped by buildCellsModel into one recycler cell. That
 * cell can then go to buildCellsSheet or buildSingleCellSheet, which put a spacer above it and add
 * an apply CTA. The funding source sheet chains buildFundingSourceCell and
 * buildExternalBankOption, and each picks its end CTA from the source's validity and selection
 * state. Text comes from Resources and amounts from MoneyFormatter. The class holds no mutable
 * state, so user actions reach the caller only through the lambdas passed in.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.layouts.bottomsheet.calendar.SelectableDayDecorator
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.cells.utils.withDivider
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.FundingSource2 as FundingSource
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2 as SetScheduleFundingSources
import com.velvomex.features.autostash.setschedule.ui.viewmodel.FundingSourceViewModel
import com.velvomex.features.autostash.setschedule.utils.SetScheduleMapper
import com.velvomex.features.autostash.shared.CtaState
import com.velvomex.features.autostash.shared.StringIds as SharedStringIds
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.MoneyFormatter
import java.time.LocalDate

/**
 * autoInvestUtils supplies the frequency labels for the radio options, and moneyUtils formats the
 * stash bank balance.
 */
internal class SetScheduleBottomSheetFactory(
    private val moneyUtils: MoneyFormatter,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val autoInvestUtils: SetScheduleMapper,
    private val resources: Resources,
) {

    fun buildInfoSheet() = this.bottomSheetModelFactoryNew.buildSheet(
        header = this.resources.getString(StringIds.infoSheetTitle),
        body = this.resources.getString(StringIds.infoSheetBody)
    )

    /**
     * The selectable range runs from tomorrow to one year from today. For example, passing today
     * as selectedDate falls below tomorrow, so the calendar opens with nothing selected.
     */
    fun buildDatePickerSheet(
        selectedDate: LocalDate,
        onDateSelectedListener: (LocalDate) -> Unit,
        onApplyClick: () -> Unit
    ): BottomSheetModel.CalendarSheet {
        // Both bounds come from LocalDate.now() when the sheet is built, so a sheet kept open past
        // midnight keeps the range it was built with.
        val tomorrow = LocalDate.now().plusDays(1)
        val maxDate = LocalDate.now().plusYears(1)
        // Only preselect the date when it lies within the selectable range
        val initialSelectedDate = selectedDate.takeIf { it >= tomorrow && it <= maxDate }
        // The listener wrapper substitutes the original selectedDate when the calendar reports
        // null, so the caller always receives a non-null date, even one outside the range.
        return BottomSheetModel.CalendarSheet(
            header = this.resources.getString(StringIds.datePickerTitle),
            minDate = tomorrow,
            maxDate = maxDate,
            selectedDate = initialSelectedDate,
            decorators = listOf(SelectableDayDecorator()),
            onDateSelectedListener = { date -> onDateSelectedListener(date ?: selectedDate) },
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = this.resources.getString(StringResources.applyCta),
                listener = onApplyClick
            ),
        )
    }

    /**
     * The header and body arguments are not used as the sheet title; they fill the two format
     * arguments of messageSheetBody, and the title is always the fixed messageSheetTitle string.
     */
    fun buildMessageSheet(
        header: CharSequence,
        body: CharSequence
    ): BottomSheetModel.LongSheet = this.bottomSheetModelFactoryNew.buildSheet(
        header = this.resources.getString(StringIds.messageSheetTitle),
        body = this.resources.getString(
            StringIds.messageSheetBody, header, body
        )
    )

    /**
     * The items are a 2X spacer followed by the one item, so every cell shown must already sit
     * inside that recycler cell. The apply CTA calls onApplyClick with no arguments, so the caller
     * must already hold the current selection.
     */
    fun buildCellsSheet(
        header: CharSequence,
        item: CellRecyclerViewCellModel,
        onApplyClick: () -> Unit
    ): BottomSheetModel.LongSheet {
        val adapterCells = buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(item)
        }

        return BottomSheetModel.LongSheet(
            header = header,
            items = adapterCells,
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = this.resources.getString(StringResources.applyCta),
                listener = onApplyClick
            )
        )
    }

    /**
     * Each cell gets a divider using the banner drawable id before reaching a new DiffAdapter, so
     * every returned model owns its own adapter. An empty list gives an empty nested list.
     */
    fun buildCellsModel(cells: List<Cell<*>>) = CellRecyclerViewCellModel(
        layout = CellRecyclerViewHolder.Layout.DEFAULT,
        adapter = DiffAdapter().apply {
            updateCells(cells.map { it.withDivider(ThemeDrawableIds.imageBanner) })
        },
        layoutManagerProvider = ::createLayoutManager,
    )

    /**
     * The three options appear as weekly, bi-weekly, monthly, because associateWith keeps
     * insertion order. A selectedFrequency outside this list leaves every radio unchecked.
     */
    fun buildFrequencyCells(
        selectedFrequency: SetScheduleFrequency,
        onFrequencySelected: (SetScheduleFrequency) -> Unit
    ): SingleSelectionGroup = buildRadioCells(
        selected = selectedFrequency,
        options = listOf(
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY,
        ).associateWith(autoInvestUtils::freqLabel),
        onSelected = onFrequencySelected,
    )

    /**
     * selected is typed Any? and compared with == against each key, so null or a value of another
     * type checks nothing. Each cell's tag is its key and its unique key is key.toString(), so two
     * options with the same string form share a key.
     */
    private fun <T : Any> buildRadioCells(
        selected: Any?,
        options: Map<T, String>,
        onSelected: (T) -> Unit
    ) = SingleSelectionGroup().apply {
        items = options.map { (key, value) ->
            RadioButtonCellModel(
                layout = RadioButtonViewHolder.Layouts.DEFAULT,
                tag = key,
                title = value,
                body = null,
                checked = selected == key,
                onSelected = { onSelected(key) },
            ).also { it.setUniqueKey(key.toString()) }
        }
    }

    /**
     * Same as buildCellsSheet, with the fixed singleCellSheetTitle as header.
     */
    fun buildSingleCellSheet(
        item: CellRecyclerViewCellModel,
        onApplyClick: () -> Unit,
    ) = buildCellsSheet(this.resources.getString(StringResources.singleCellSheetTitle), item, onApplyClick)

    /**
     * Used as a provider, so a new LinearLayoutManager is created for whatever context it is
     * called with instead of one instance being shared.
     */
    private fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    fun buildSpacer(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    /**
     * The sheet always holds three cells: the spacer, the stash bank cell, then the external bank
     * cell. It has no primary CTA, so selection and repair actions travel only through the four
     * callbacks.
     */
    fun buildFundingSourceSheet(
        selectedFundingSource: SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources,
        isStashTransferProcessing: Boolean,
        onStashBankSelected: () -> Unit,
        onStashBankCtaClick: () -> Unit,
        onExternalBankSelected: () -> Unit,
        onExternalBankCtaClick: () -> Unit
    ): BottomSheetModel.LongSheet {
        val adapterCells = buildList {
            add(this@SetScheduleBottomSheetFactory.buildSpacer())

            add(
                this@SetScheduleBottomSheetFactory.buildFundingSourceCell(
                    fundingSources = fundingSources,
                    selectedFundingSource = selectedFundingSource,
                    isStashTransferProcessing = isStashTransferProcessing,
                    onClick = onStashBankSelected,
                    onCtaClick = onStashBankCtaClick,
                )
            )

            // The external bank row counts as selected only when the selected type is
            // ExternalBank, and it has no processing variant.
            add(
                this@SetScheduleBottomSheetFactory.buildExternalBankOption(
                    fundingSource = fundingSources.externalBank,
                    isSelected = selectedFundingSource == SetScheduleFundingSourceType.ExternalBank,
                    onClick = onExternalBankSelected,
                    onCtaClick = onExternalBankCtaClick,
                )
            )
        }

        return BottomSheetModel.LongSheet(
            header = this.resources.getString(StringIds.fundingSourceSheetTitle),
            items = adapterCells,
        )
    }

    /**
     * A processing transfer overrides everything else: the selection state and both callbacks are
     * dropped and the disabled processing cell is returned.
     */
    private fun buildFundingSourceCell(
        fundingSources: SetScheduleFundingSources,
        selectedFundingSource: SetScheduleFundingSourceType,
        isStashTransferProcessing: Boolean,
        onClick: () -> Unit,
        onCtaClick: () -> Unit
    ): Cell<*> {
        if (isStashTransferProcessing) {
            return this.buildProcessingStashBankOption(fundingSources.stashBank)
        }

        return this.buildStashBankOption(
            fundingSource = fundingSources.stashBank,
            isSelected = selectedFundingSource == SetScheduleFundingSourceType.StashBank,
            onClick = onClick,
            onCtaClick = onCtaClick
        )
    }

    /**
     * The row is enabled only for a valid source. Its end view comes from buildPrimaryCta, whose
     * button, when present, calls onCtaClick, while tapping the row calls onClick.
     */
    private fun buildStashBankOption(
        fundingSource: FundingSource.StashBank,
        isSelected: Boolean,
        onClick: () -> Unit,
        onCtaClick: () -> Unit
    ) = FundingSourceViewModel(
        header = fundingSource.title,
        message = this.getAmountText(fundingSource),
        icon = IconResource.DrawableRes(
            drawableRes = DrawableResources.stashBankIcon,
            colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorAccent)
        ),
        endViewModel = this.buildPrimaryCta(fundingSource, onCtaClick, isSelected),
        enabled = fundingSource.isValid,
        onClick = onClick,
    )

    /**
     * A valid source yields the formatted balance inside stashBankBalance, or null when
     * availableBalance is null. An invalid source yields the fundingSourceInvalid text instead of
     * any balance.
     */
    private fun getAmountText(fundingSource: FundingSource.StashBank) = when {
        fundingSource.isValid -> fundingSource.availableBalance
            ?.let { balance ->
                this.resources.getString(
                    StringIds.stashBankBalance,
                    this.moneyUtils.formatMoneyValue(balance),
                )
            }

        else -> this.resources.getString(StringIds.fundingSourceInvalid)
    }

    /**
     * Shows the processing caption in place of a balance message, uses the icon without a tint
     * colour and sets no click listener.
     */
    private fun buildProcessingStashBankOption(
        fundingSource: FundingSource.StashBank,
    ) = FundingSourceViewModel(
        header = fundingSource.title,
        caption = this.resources.getString(StringIds.stashBankProcessingStatus),
        icon = IconResource.DrawableRes(DrawableResources.stashBankIcon),
        endViewModel = CtaState.Dismissed,
        enabled = false,
    )

    /**
     * A valid, unselected source gives Dismissed and a valid, selected one gives Hidden. An
     * invalid source gives a primary small button with the invalid CTA text. Because validity is
     * checked first, an invalid source that is also selected still shows the button.
     */
    private fun buildPrimaryCta(
        fundingSource: FundingSource.StashBank,
        onClick: () -> Unit,
        isSelected: Boolean
    ) = when {
        !fundingSource.isValid -> {
            CtaState.Cta(
                ButtonCellModel(
                    layout = ButtonViewHolder.Layout.PRIMARY_SMALL_BUTTON,
                    text = this.resources.getString(StringIds.fundingSourceInvalidCta),
                    onClick = onClick
                )
            )
        }

        isSelected -> CtaState.Hidden
        else -> CtaState.Dismissed
    }

    /**
     * Unlike the stash bank row, the header is the shared external bank label instead of a title
     * from the source, and the icon is tinted with the divider colour.
     */
    private fun buildExternalBankOption(
        fundingSource: FundingSource.ExternalBank,
        isSelected: Boolean,
        onClick: () -> Unit,
        onCtaClick: () -> Unit
    ) = FundingSourceViewModel(
        header = this.resources.getString(SharedStringIds.externalBankLabel),
        message = this.getAccountLabel(fundingSource),
        icon = IconResource.DrawableRes(
            drawableRes = DrawableResources.externalBankIcon,
            colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorDivider)
        ),
        endViewModel = this.buildSecondaryCta(fundingSource, onCtaClick, isSelected),
        enabled = fundingSource.isValid,
        onClick = onClick
    )

    /**
     * Follows the same decision order as buildPrimaryCta and differs only in using the secondary
     * small button layout.
     */
    private fun buildSecondaryCta(
        fundingSource: FundingSource.ExternalBank,
        onClick: () -> Unit,
        isSelected: Boolean
    ) = when {
        !fundingSource.isValid -> {
            CtaState.Cta(
                ButtonCellModel(
                    layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                    text = this.resources.getString(StringIds.fundingSourceInvalidCta),
                    onClick = onClick
                )
            )
        }

        isSelected -> CtaState.Hidden
        else -> CtaState.Dismissed
    }

    /**
     * Shows the account name only for a valid source; otherwise it shows the same invalid text as
     * the stash bank row.
     */
    private fun getAccountLabel(fundingSource: FundingSource.ExternalBank) = when {
        fundingSource.isValid -> fundingSource.accountName
        else -> this.resources.getString(StringIds.fundingSourceInvalid)
    }
}
