/*
 * Builds the ordered list of recycler cells for a recurring-transfer schedule screen, and the date
 * picker dialog for its next transfer date. buildCells reads the current schedule state and
 * funding source selection from the shared flow model. It turns them into cells through the
 * private helpers and places spacing cells between them. The caller's click callbacks are wired
 * straight into those cells. The flow model must already hold a schedule state and a funding
 * source selection before either public method runs, because both values are force-unwrapped.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ClickableCellModel as ClickableCellModel2
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.ResumeBannerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory
import com.velvomex.designcomponents.dialogs.model.DatePickerDialogModel
import com.velvomex.features.autostash.AutoStashStrings
import com.velvomex.features.autostash.repo.domain.model.FundingSources
import com.velvomex.features.autostash.repo.domain.model.RecurringTransferHistoryModel
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleFlowModel
import com.velvomex.features.autostash.shared.model.FrequencyModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleAmountControls
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.features.autostash.shared.utils.TransferStrategy
import com.velvomex.features.autostash.transfer.ui.factory.StrategyTransferSectionCellFactory
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.DateHelper
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.span.SpanUtils
import java.time.LocalDate

/**
 * Holds no state beyond its injected collaborators, so every call rebuilds fresh cells from
 * whatever the flow model holds at that moment.
 */
internal class RoboManageCellFactory(
    private val flowModel: SetScheduleFlowModel,
    private val setScheduleUtils: SetScheduleUtils,
    private val resources: Resources,
    private val textFormatUtils: TextFormatUtils2,
    private val bottomSheetModelFactory: BottomSheetModelFactory,
    private val spanUtils: SpanUtils,
    private val transferSectionCellFactory: StrategyTransferSectionCellFactory,
    private val datePickerModelFactory: DatePickerModelFactory,
    private val dateHelper: DateHelper,
) {

    /**
     * The result is a list of nullable cells because its first entry, the resume banner, is null
     * when the schedule is not eligible for unpause, so consumers must skip null entries. The
     * order is fixed: banner, amount controls, funding source, next transfer date, graph header,
     * illustration, transfer history section and disclaimer. 4X spacing follows the banner and the
     * amount controls, and 2X spacing separates the rest.
     */
    fun buildCells(
        transferHistory: List<RecurringTransferHistoryModel>,
        frequencies: List<SetScheduleFrequency>,
        isEligibleForUnpause: Boolean,
        nextEligibleUnpauseDate: LocalDate?,
        onAmountClick: () -> Unit,
        showFrequencyClick: () -> Unit,
        onFundingSourceClick: () -> Unit,
        onNextTransferDateClick: () -> Unit,
        onGraphTooltipClick: (BottomSheet) -> Unit,
        onTransferSelected: (RecurringTransferHistoryModel) -> Unit,
        onSeeAllClick: () -> Unit,
        onResumeClick: () -> Unit,
    ): List<RecyclerCell?> {
        // Yields null rather than an empty cell when unpause is not allowed, leaving only the
        // leading spacing visible.
        val unpauseBannerModel = createResumeBanner(
            isEligibleForUnpause = isEligibleForUnpause,
            nextEligibleUnpauseDate = nextEligibleUnpauseDate,
            onUnpauseClicked = onResumeClick,
        )
        // Throws NullPointerException if the flow model has no schedule state yet. The amounts
        // list also decides below whether the funding source and date cells are enabled.
        val amounts = flowModel.getScheduleState()!!.getAmounts()
        val totalAmount = setScheduleUtils.getTotalAmount(amounts)
        val amountControls = createAmountControls(
            amount = totalAmount,
            currentFrequency = flowModel.getScheduleState()!!.getFrequency(),
            frequencies = frequencies,
            onAmountClicked = onAmountClick,
            onFrequencyClicked = showFrequencyClick,
        )
        // Both the funding source type and the funding source selection must be set, or these
        // force-unwraps throw.
        val fundingSourceType = flowModel.getScheduleState()!!.getFundingSourceType()!!
        val fundingSources = flowModel.getFundingSourceSelection()!!.getFundingSources()
        // This validity check is passed on as usesDefaultLabel. When it is false, the funding
        // source cell adds the linked-bank description line.
        val isDefaultFundingSource = setScheduleUtils.isFundingSourceValid(
            fundingSourceType = fundingSourceType,
            fundingSources = fundingSources,
        )
        // An empty amounts list disables both the funding source cell and the next transfer date
        // cell. One or more amounts enables them, subject to the date cell's own extra check.
        val isFundingSourceCellEnabled = amounts.isNotEmpty()
        val fundingSource = createFundingSourceCell(
            fundingSourcesType = fundingSourceType,
            fundingSources = fundingSources,
            usesDefaultLabel = isDefaultFundingSource,
            isEnabled = isFundingSourceCellEnabled,
            onFundingSourceClicked = onFundingSourceClick,
        )
        // The date cell reuses the funding source enablement flag and further requires the
        // schedule's own date-enabled flag.
        val nextTransferDateCell = createNextTransferDateCell(
            nextTransferDate = flowModel.getScheduleState()!!.getNextTransferDate(),
            isEnabled = isFundingSourceCellEnabled,
            onNextTransferDateClicked = onNextTransferDateClick,
        )
        val graphHeader = makeGraphHeader(onGraphTooltipClick)
        val illustration = createIllustrationCell()
        val transferHistoryDividerText = resources.getString(
            AutoStashStrings.ROBO_SCHEDULE_TRANSFER_HISTORY_DIVIDER_TEXT,
        )
        // Delegates the history rows, divider and see-all action to the shared section factory,
        // tagging them with the Robo transfer strategy.
        val transferHistorySection = transferSectionCellFactory.makeSection(
            dividerText = transferHistoryDividerText,
            transferStrategy = TransferStrategy.Robo,
            transferModels = transferHistory,
            onItemClicked = onTransferSelected,
            onSeeAllClicked = onSeeAllClick,
        )
        val disclaimer: RecyclerCell = createDisclaimerCell()
        return listOf(
            unpauseBannerModel, // if present
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            amountControls,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            fundingSource,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            nextTransferDateCell,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            graphHeader,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            illustration,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            transferHistorySection,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            disclaimer,
        )
    }

    /**
     * When eligible, the subtitle names the next eligible unpause date as a relative date if one
     * is known. Otherwise it falls back to the generic cancelled subtitle. The title and button
     * text are fixed strings.
     */
    private fun createResumeBanner(
        isEligibleForUnpause: Boolean,
        nextEligibleUnpauseDate: LocalDate?,
        onUnpauseClicked: () -> Unit,
    ): ResumeBannerCellModel? = if (!isEligibleForUnpause) null else {
        // The elvis applies to the whole if expression, so the generic subtitle is used only when
        // nextEligibleUnpauseDate is null.
        val unpauseDateText = if (nextEligibleUnpauseDate == null) null else {
            resources.getString(
                AutoStashStrings.ROBO_CANCELLED_SUBTITLE,
                textFormatUtils.formatRelativeDate(nextEligibleUnpauseDate),
            )
        } ?: resources.getString(AutoStashStrings.AUTOMATIC_SCHEDULE_CANCELLED_SUBTITLE)
        ResumeBannerCellModel(
            title = resources.getString(AutoStashStrings.AUTOMATIC_SCHEDULE_CANCELLED),
            subtitle = unpauseDateText,
            resumeButtonText = resources.getString(AutoStashStrings.AUTOMATIC_RESUME_BUTTON),
            onResumeClicked = onUnpauseClicked,
        )
    }

    /**
     * Each offered frequency becomes a FrequencyModel paired with its display label from the
     * helper, in the same order as given. The current frequency is passed separately, so it is not
     * checked against that list here.
     */
    private fun createAmountControls(
        amount: Money,
        currentFrequency: SetScheduleFrequency,
        frequencies: List<SetScheduleFrequency>,
        onAmountClicked: () -> Unit,
        onFrequencyClicked: () -> Unit,
    ): RecyclerCell {
        val frequencyModels = frequencies.map { frequency ->
            FrequencyModel(
                frequency = frequency,
                text = setScheduleUtils.getLabel(frequency),
            )
        }
        val cell = SetScheduleAmountControls(
            amount = amount,
            frequency = currentFrequency,
            frequencies = frequencyModels,
            onAmountClicked = onAmountClicked,
            onFrequencyClicked = onFrequencyClicked,
        )
        return cell.apply { setIdentifier("SetScheduleAmountControls") }
    }

    /**
     * The header is always the fixed funding source header and the title comes from the helper's
     * label for the type and sources. The description is null unless the source failed the
     * validity check in buildCells.
     */
    private fun createFundingSourceCell(
        fundingSourcesType: SetScheduleFundingSourceType,
        fundingSources: FundingSources,
        usesDefaultLabel: Boolean,
        isEnabled: Boolean,
        onFundingSourceClicked: () -> Unit,
    ): RecyclerCell {
        val title = setScheduleUtils.getFundingSourceLabel(fundingSourcesType, fundingSources)
        val showDescription = usesDefaultLabel.not()
        val description = if (showDescription) {
            resources.getString(AutoStashStrings.ROBO_FUNDING_LINKED_BANK_TEXT)
        } else null
        return ClickableCellModel2(
            layout = DataPickerViewHolder.Layouts.DEFAULT,
            header = resources.getString(AutoStashStrings.ROBO_FUNDING_SOURCE_HEADER),
            title = title,
            description = description,
            isEnabled = isEnabled,
            onClick = onFundingSourceClicked,
        )
    }

    /**
     * Until a date exists the cell has no header and shows the header text as its title
     * placeholder. Once a date is set, the header text moves up and the formatted date becomes the
     * title. For example, a null date gives header null and title equal to the header string,
     * while a set date gives both the header string and the formatted date.
     */
    private fun createNextTransferDateCell(
        nextTransferDate: LocalDate?,
        isEnabled: Boolean,
        onNextTransferDateClicked: () -> Unit,
    ): ClickableCellModel2 {
        val nextTransferHeaderText = resources.getString(AutoStashStrings.ROBO_NEXT_TRANSFER_HEADER)
        val nextTransferDateText = nextTransferHeaderText
            .takeIf { nextTransferDate != null }
        // Show placeholder until a date has been selected
        val nextTransferDateSubtitle = nextTransferDate
            ?.let(textFormatUtils::formatDate)
            ?: nextTransferHeaderText
        // Force-unwraps the schedule state again. The cell is clickable only when amounts exist
        // and the schedule allows date editing; false for either disables it.
        val isDateEnabled = flowModel.getScheduleState()!!.isDateEnabled()
        val nextTransferDateEnabled = isEnabled && isDateEnabled
        return ClickableCellModel2(
            layout = DataPickerViewHolder.Layouts.DEFAULT,
            header = nextTransferDateText,
            title = nextTransferDateSubtitle,
            isEnabled = nextTransferDateEnabled,
            onClick = onNextTransferDateClicked,
        ).apply {
            setIdentifier("SetScheduleNextTransferDate")
        }
    }

    /**
     * The bottom sheet model is built once per call, before any click. Every tap on the clickable
     * header span passes that same instance to the callback, which decides how to show it.
     */
    private fun makeGraphHeader(onToolTipClick: (BottomSheet) -> Unit): RecyclerCell {
        val bottomSheetModel = bottomSheetModelFactory.createBottomSheetModel(
            resources.getString(AutoStashStrings.ROBO_GRAPH_BOTTOM_SHEET_TITLE),
            resources.getString(AutoStashStrings.ROBO_GRAPH_BOTTOM_SHEET_TEXT),
        )
        val graphHeaderText = resources.getString(
            AutoStashStrings.ROBO_GRAPH_HEADER,
        )
        // Only the header text is clickable. The description title below it is plain text.
        val headerText = spanUtils.clickableText(graphHeaderText) {
            onToolTipClick(bottomSheetModel)
        }
        return HeaderCellModel(
            layout = CellLayouts.CellLayout.HEADER,
            header = headerText,
            title = resources.getString(
                AutoStashStrings.ROBO_GRAPH_DESCRIPTION,
            ),
        )
    }

    /**
     * Centered image cell whose drawable comes from the theme's robo illustration asset id.
     */
    private fun createIllustrationCell(): RecyclerCell {
        return ImageCellModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            imageResource = ImageResource.IdResource(ThemeAssets.roboIllustration),
        )
    }

    /**
     * toCell wraps the plain text view model so it can sit in the same cell list as the other
     * models.
     */
    private fun createDisclaimerCell(): RecyclerCell = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getString(AutoStashStrings.ROBO_DISCLAIMER_TEXT),
    ).toCell()

    /**
     * Builds the date picker dialog for the next transfer date, preselecting the
     * currently scheduled date from the flow model when there is one.
     */
    fun createNextTransferDateDialog(): DatePickerDialogModel {
        // Force-unwraps the schedule state, so this must only run after the flow model is
        // populated. A null next transfer date leaves currentDateText null, so nothing is
        // preselected. Day bounds 1 and 31 are passed as the picker range. The preselected text
        // uses dateHelper's formatter, not the textFormatUtils formatter used for the cell title.
        val currentTransferDate = flowModel.getScheduleState()!!.getNextTransferDate()
        return datePickerModelFactory.createDatePickerDialog(
            titleText = resources.getString(AutoStashStrings.ROBO_NEXT_TRANSFER_HEADER),
            startDay = 1,
            lastDay = 31,
            currentDateText = currentTransferDate?.let(dateHelper::formatDate),
        )
    }
}
