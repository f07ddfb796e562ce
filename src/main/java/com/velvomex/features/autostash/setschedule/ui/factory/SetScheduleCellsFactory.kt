/*
 * Builds the ordered list of UI cells for the auto-stash set-schedule screen from a schedule, its
 * funding sources, its transfer history and the frequency choices. buildSetScheduleCells is the
 * entry point. It calls one private builder per section. Each builder turns domain values and
 * resource strings into a cell model and passes the screen's click callbacks straight through. The
 * entry point then interleaves spacing cells between the sections. The resume banner is null when
 * hidden, which is why the returned list allows null entries. createDatePickerModel is called on
 * its own, to build the next-transfer date dialog when it is needed.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.annotation.SuppressLint
import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BannerCellModel
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2
import com.velvomex.features.autostash.repo.domain.model.AccountHistory2
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleAmountControlsItem
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.factory.TransferCellFactory
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.DateUtils
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.time.LocalDate

/**
 * Holds only injected collaborators in read-only properties, so calling the builders again with
 * new inputs rebuilds the cells with no leftover state.
 */
internal class SetScheduleCellsFactory(
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val resources: Resources,
    private val textFormatUtils: TextFormatter,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val spanUtils: SpanTextFormatter,
    private val transferSectionCellFactory: TransferCellFactory,
    private val datePickerModelFactory: DatePickerModelFactory,
    private val dateHelper: DateUtils
) {

    /**
     * Returns fifteen entries in a fixed order: eight content cells with seven spacing cells
     * between them. The spacers are 4X after the banner and after the amount controls, and 2X
     * everywhere else. The spacer after the banner is still emitted when the banner itself is
     * null.
     */
    @SuppressLint("StringFormatInvalid")
    fun buildSetScheduleCells(
        fundingSources: SetScheduleFundingSources2,
        setSchedule: SetSchedule2,
        transferHistory: List<AccountHistoryItem2>,
        frequencies: List<SetScheduleFrequency>,
        showResume: Boolean,
        resumeDate: LocalDate?,
        onAmountClick: () -> Unit,
        showFrequencyClick: () -> Unit,
        onFundingSourceClick: () -> Unit,
        onNextTransferDateClick: () -> Unit,
        onGraphTooltipClick: (BottomSheetModel.LongSheet) -> Unit,
        onTransferSelected: (AccountHistoryItem2) -> Unit,
        onSeeAllClick: () -> Unit,
        onResumeClick: () -> Unit
    ): List<Cell<*>?> {
        val resumeCard = getResumeCard(showResume, resumeDate, onResumeClick)
        // The headline amount is the sum of all allocations as computed by the display helper, not
        // a stored schedule total.
        val amount = setScheduleUtils.sumAllocations(setSchedule.allocations)
        val amountControlCell = getAmountControls(
            amount,
            setSchedule.frequency,
            frequencies,
            onAmountClick,
            showFrequencyClick)
        // The non-null assertion throws if the schedule has no funding source, so callers must
        // only pass schedules that have one set.
        val fundingSourceType = setSchedule.fundingSource!!
        val isFundingSourceVerified = setScheduleUtils.isFundingSourceVerified(
            fundingSourceType,
            fundingSources)
        // An empty allocation list disables both the funding-source picker and the
        // next-transfer-date picker further down.
        val hasAllocations = setSchedule.allocations.isNotEmpty()
        val nextTransferAccountClick = getFundingSourceCell(
            fundingSourceType,
            fundingSources,
            isFundingSourceVerified,
            hasAllocations,
            onFundingSourceClick
        )
        val nextTransferDate = getNextTransferDateCell(
            setSchedule,
            hasAllocations,
            onNextTransferDateClick)
        val tooltipModel = getGraphTooltipCell(onGraphTooltipClick)
        val imageCell = createCenteredImageCell()
        // The whole history is wrapped in a single group titled with the subtitle string. An empty
        // history still yields one group that has no items.
        val autoTransfersCell = transferSectionCellFactory.buildTransferSection(
            strategy = AutoStashOption.Default,
            transferHistory = listOf(AccountHistory2(resources.getString(StringIds.autoTransfersSubtitle), transferHistory)),
            onTransferClicked = onTransferSelected,
            onSeeAllClickListener = onSeeAllClick)
        val understandingCell = createTitleCell()
        return listOf(
            resumeCard,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            amountControlCell,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            nextTransferAccountClick,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            nextTransferDate,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            tooltipModel,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            imageCell,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            autoTransfersCell,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            understandingCell
        )
    }

    /**
     * Pairs each available frequency with its display label for the spinner. The selected
     * frequency may be null, and it is passed through unchanged.
     */
    private fun getAmountControls(
        amount: Money,
        frequency: SetScheduleFrequency?,
        frequencies: List<SetScheduleFrequency>,
        onAmountClick: () -> Unit,
        onFrequencyClick: () -> Unit
    ): Cell<*> {
        val frequencyModels = frequencies.map {
            SetScheduleFrequencySpinnerModel(
                it,
                setScheduleUtils.getFrequencyLabel(it))
        }
        return SetScheduleAmountControlsItem(
            amount = amount,
            frequency = frequency,
            frequencies = frequencyModels,
            onAmountClick = onAmountClick,
            onFrequencyClick = onFrequencyClick).apply {
                // A fixed identifier, so every rebuild gives this cell the same id.
                itemId = "SetScheduleAmountControls"
            }
    }

    /**
     * Footer text in the small secondary style, wrapped with the standard spacing helper.
     */
    private fun createTitleCell(): Cell<*> {
        val textViewModel = TextViewModel2(
            TextViewHolder.Layouts.BodySecondarySmall,
            resources.getString(StringIds.setScheduleFooter)
        )
        return textViewModel.withSpacing()
    }

    /**
     * Public and not part of the cell list. When date is null, no preselected date is passed.
     * Otherwise the date is converted to an ISO string first. The offsets 1 and 31 are passed as
     * the minimum and maximum bounds of the picker.
     */
    fun createDatePickerModel(date: LocalDate?): DatePickerModel {
        val title = resources.getString(StringIds.nextTransferDate)
        val previousDate = date?.let { dateHelper.toIsoString(it) }

        return datePickerModelFactory.create(
            title = title,
            minDateOffset = 1,
            maxDateOffset = 31,
            selectedDate = previousDate
        )
    }

    /**
     * The error text appears only when the source is unverified, so a verified source shows no
     * error line. The enabled flag comes from the caller's allocation check, not from
     * verification, so an unverified source can still be clicked.
     */
    private fun getFundingSourceCell(
        type: SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources2,
        isVerified: Boolean,
        enable: Boolean,
        onClick: () -> Unit
    ): DataPickerCellModel {
        val fundingSourceText = setScheduleUtils.getFundingSourceName(type, fundingSources)
        val verificationText = when {
            isVerified -> null
            else -> resources.getString(StringIds.fundingSourceUnverified)
        }
        val key = resources.getString(StringIds.fundingSourceTitle)
        val cell = DataPickerCellModel(
            layout = DataPickerViewHolder.Layouts.DEFAULT,
            label = resources.getString(StringIds.fundingSourceTitle),
            message = fundingSourceText,
            errorMessage = verificationText,
            enabled = enable,
            clickListener = onClick
        )
        // The unique key reuses the label string, so it follows the current locale's text.
        cell.setUniqueKey(key)
        return cell
    }

    /**
     * With a next execution date, the label is the "next transfer date" string and the message is
     * that date in short month-day form. Without one, the label is null and the same string moves
     * into the message slot, so the title still shows as the cell's main text.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getNextTransferDateCell(
        setSchedule: SetSchedule2?,
        hasAllocations: Boolean,
        onNextTransferDateClick: () -> Unit
    ): DataPickerCellModel {
        val value = resources.getString(StringIds.nextTransferDate)
        // setSchedule is nullable here, and each read before the enabled flag uses a safe call.
        val title = if (setSchedule?.nextExecution != null) value else null
        val amount = setSchedule?.nextExecution?.let {
            textFormatUtils.formatMonthDayShort(it)
        } ?: value
        // The schedule's own flag is read even when there are no allocations.
        val isScheduleEnabled = setSchedule!!.enabled

        // The picker is enabled only when allocations exist and the schedule's enabled flag is
        // set. For example, a schedule with allocations but enabled = false renders greyed out.
        return DataPickerCellModel(
            layout = DataPickerViewHolder.Layouts.DEFAULT,
            label = title,
            message = amount,
            enabled = hasAllocations && isScheduleEnabled,
            clickListener = onNextTransferDateClick
        ).apply {
            itemId = "SetScheduleNextTransferDate"
        }
    }

    /**
     * Builds the bottom sheet once, when the cell is built. Tapping the icon appended to the graph
     * title hands that same sheet to the callback rather than building a new one.
     */
    private fun getGraphTooltipCell(onGraphTooltipClick: (BottomSheetModel.LongSheet) -> Unit): Cell<*> {
        val title = resources.getString(StringIds.graphTooltipTitle)
        val body = resources.getString(StringIds.graphTooltipBody)
        val bottomSheetModel = bottomSheetModelFactory.buildSheet(title, body)

        val display = resources.getString(StringIds.graphTitle)
        val displayWithIcon = spanUtils.appendClickableIcon(display) {
            onGraphTooltipClick.invoke(bottomSheetModel)
        }

        val cell = HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = displayWithIcon,
            message = resources.getString(StringIds.graphSubtitle)
        )
        // The key is taken from the string form of the title with the icon appended.
        cell.setUniqueKey(displayWithIcon.toString())
        return cell
    }

    /**
     * A centered illustration whose unique key is the drawable resource value turned into a
     * string.
     */
    private fun createCenteredImageCell(): Cell<*> {
        val iconResource = DrawableResources.scheduleIllustration
        val imageViewModel = ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(iconResource)
        )
        imageViewModel.setUniqueKey(iconResource.toString())
        return imageViewModel
    }

    /**
     * Returns null when showResume is false, and the caller places that null directly in the list.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getResumeCard(
        showResume: Boolean,
        resumeDate: LocalDate?,
        onResumeScheduleClick: () -> Unit
    ): BannerCellModel? =
        if (showResume) {
            // With a resume date, the header uses the formatted title that embeds the
            // weekday-style date. Without one, it falls back to the plain resume title.
            val date = resumeDate
                ?.let { resources.getString(StringIds.resumeTitleWithDate, textFormatUtils.formatWeekdayDate(it)) }
                ?: resources.getString(StringIds.resumeTitle)

            BannerCellModel(
                header = date,
                body = resources.getString(StringIds.resumeMessage),
                label = resources.getString(StringIds.resumeButton),
                onPrimaryClick = onResumeScheduleClick
            )
        } else {
            null
        }
}
