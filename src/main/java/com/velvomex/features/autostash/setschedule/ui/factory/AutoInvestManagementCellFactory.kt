/*
 * Turns an auto-invest schedule, its target allocations and the user's owned holdings into an
 * ordered list of recycler cells for a management screen. buildScreenCells is the entry point. It
 * calls the row, card and spacer builders in display order and drops every builder result that is
 * null, so a section disappears together with its own spacer when its condition fails. Target
 * allocations become enrolled entries, each matched to a holding by id, and holdings with no
 * matching target become unenrolled entries. Cash and coin types are kept out of that list, and
 * cash is shown in its own card instead. Click handlers come from the caller and are captured
 * inside the cell models; every field is a read-only collaborator, so the factory keeps no mutable
 * state of its own.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.ResumeCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.compose
import com.velvomex.features.autostash.AutoStashStrings
import com.velvomex.features.autostash.home.AutoStashHomeStrings
import com.velvomex.features.autostash.repo.domain.model.FundingSources
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.setschedule.Allocation2 as Allocation
import com.velvomex.features.autostash.repo.domain.model.setschedule.AutoInvestSchedule
import com.velvomex.features.autostash.repo.domain.model.setschedule.InvestmentType
import com.velvomex.features.autostash.repo.domain.model.setschedule.OwnedAllocation2 as OwnedAllocation
import com.velvomex.features.autostash.setschedule.utils.AutoInvestUtils
import com.velvomex.features.autostash.setschedule.utils.predicate.ShowFundingSourceAlertPredicate
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.AllocationViewModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.AlertViewModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.ExploreInvestmentsViewModel
import com.velvomex.features.autostash.setschedule.ui.viewmodel.FundingSourceAlertViewModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.internal.models.Money2
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.ui.core.extensions.setUniqueKey as setTag
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import java.time.LocalDate
import java.util.UUID

/**
 * Each builder constructs new cell models on every call, so building the screen twice yields
 * independent cells with freshly captured click lambdas.
 */
class AutoInvestManagementCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val moneyUtils: MoneyUtils,
    private val dateUtils: DateUtils,
    private val autoInvestUtils: AutoInvestUtils,
    private val showFundingSourceAlertPredicate: ShowFundingSourceAlertPredicate,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
) {

    /**
     * An empty list shows the placeholder total text. Otherwise the total is the formatted sum of
     * every allocation's investment amount, and cash and coin entries are included because nothing
     * is filtered here.
     */
    fun makeAllocationsSummary(allocations: List<Allocation>): RecyclerCell {
        return if (allocations.isEmpty()) {
            makeEmptyAllocationsText()
        } else {
            makeTotalAllocationText(allocations)
        }
    }

    /**
     * Returns a spacer only when the flag is explicitly false. A null flag, as when no schedule is
     * loaded, gives null. This matches makeResumeCell, so the spacer appears exactly when the
     * paused-schedule cell does.
     */
    private fun makeOptionalSpacer(isEnabled: Boolean?): RecyclerCell? {
        return if (isEnabled == false) {
            makeMediumSpacer()
        } else null
    }

    private fun makeFundingSourceAlertSpacer(
        fundingSourceType: SetScheduleFundingSourceType?,
        fundingSources: FundingSources?,
    ): SpacingCellModel? {
        // Uses the same predicate and arguments as makeFundingSourceAlertCell, so this spacer is
        // present exactly when the alert is; the predicate is therefore evaluated twice per screen
        // build.
        return if (showFundingSourceAlertPredicate(fundingSourceType, fundingSources)) {
            makeMediumSpacer()
        } else {
            null
        }
    }

    fun makeInsetDivider(): DividerCellModel =
        DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset)

    /**
     * Each investable target allocation becomes a cell paired with its matching owned allocation,
     * or with none. The finished cells are then sorted by AllocationAmountComparator, largest
     * first.
     */
    private fun makeEnrolledCells(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onClick: (Allocation) -> Unit,
    ): List<AllocationViewModel> {
        return allocations
            .filter { allocation -> isInvestable(allocation) }
            .map { allocation ->
                val ownedAllocation = ownedAllocations.firstOrNull {
                    // Matching is by id only; if several owned entries share an id, only the first
                    // in list order supplies the owned amount.
                    it.id == allocation.id
                }
                makeEquityAllocation(allocation, ownedAllocation, onClick)
            }.sortedWith(AllocationAmountComparator())
    }

    private fun makeOptionalLargeSpacer(isEnabled: Boolean): SpacingCellModel? {
        return if (isEnabled) {
            makeLargeSpacer()
        } else null
    }

    /**
     * Returns null when filtering leaves neither enrolled nor unenrolled cells, for example when
     * every entry is cash or coin. Otherwise the header count is the combined total, so 3 enrolled
     * plus 2 unenrolled reads as 5.
     */
    private fun buildAllocationCells(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onAllocationClick: (Allocation) -> Unit,
        onOwnedClick: (OwnedAllocation) -> Unit,
    ): List<RecyclerCell>? {
        val enrolledCells = makeEnrolledCells(allocations, ownedAllocations, onAllocationClick)
        val unenrolledCells = makeUnenrolledCells(allocations, ownedAllocations, onOwnedClick)
        if (enrolledCells.isEmpty() && unenrolledCells.isEmpty()) return null
        val sectionHeader = listOf(
            makeMediumSpacer(),
            makeAllocationCountLabel(allocationCount = enrolledCells.size + unenrolledCells.size),
            makeMediumSpacer(),
            makeInsetDivider(),
            makeSmallSpacer(),
        )
        // Enrolled cells come first in sorted order, and unenrolled cells follow in the owned
        // list's original order.
        return sectionHeader + enrolledCells + unenrolledCells
    }

    private fun makeAllocationCard(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onAllocationClick: (Allocation) -> Unit,
        onOwnedClick: (OwnedAllocation) -> Unit,
    ): CellRecyclerViewModel? {
        // Null only when both input lists are empty, which is exactly when
        // makeExploreInvestmentsCard is enabled, so one of the two cards appears. If the lists
        // hold only cash or coin, the card is built with an empty cell list.
        if (allocations.isEmpty() && ownedAllocations.isEmpty()) return null

        return cellRecyclerViewModelFactory.makeCellList(
            cells = buildAllocationCells(
                allocations = allocations,
                ownedAllocations = ownedAllocations,
                onAllocationClick = onAllocationClick,
                onOwnedClick = onOwnedClick,
            ) ?: emptyList(),
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        )
    }

    /**
     * The caller's listener is passed through unchanged as the alert's CTA handler; all three
     * texts come from fixed string resources.
     */
    fun makeFundingSourceAlertCell(
        fundingSourceType: SetScheduleFundingSourceType?,
        fundingSources: FundingSources?,
        clickListener: () -> Unit,
    ): FundingSourceAlertViewModel? {
        return if (showFundingSourceAlertPredicate(fundingSourceType, fundingSources)) {
            FundingSourceAlertViewModel(
                title = resources.getString(AutoStashStrings.fundingSourceAlertTitle),
                body = resources.getString(AutoStashStrings.fundingSourceAlertBody),
                ctaText = resources.getString(AutoStashStrings.fundingSourceAlertCta),
                ctaClickListener = clickListener,
            )
        } else {
            null
        }
    }

    fun makeEmptyAllocationsText(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleXXLarge,
            text = resources.getString(AutoStashHomeStrings.emptyAllocationsTotal),
        ).compose()

    /**
     * The count is converted to a String before being handed to the format string, so the resource
     * receives text rather than an integer.
     */
    fun makeAllocationCountLabel(allocationCount: Int): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(AutoStashHomeStrings.allocationCount, allocationCount.toString()),
        ).compose()

    /**
     * Keeps owned allocations whose id matches no target allocation, then drops cash and coin,
     * preserving the owned list's order. These cells are never sorted.
     */
    private fun makeUnenrolledCells(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onClick: (OwnedAllocation) -> Unit,
    ): List<RecyclerCell> {
        return ownedAllocations
            .filter { ownedAllocation -> allocations.none { it.id == ownedAllocation.id } }
            .filter { isOwnedInvestable(it) }
            .map { makeOwnedEquityAllocation(it, onClick) }
    }

    fun makeNextExecutionDateRow(
        nextExecutionDate: LocalDate?,
        onEditNextExecutionDateClickListener: () -> Unit,
    ): RecyclerCell? {
        // A null date yields no row at all. A present date is shown with formatFullDate, unlike
        // the paused cell, which uses formatDate.
        return nextExecutionDate?.let {
            ListViewTwoViewModel(
                layout = ListViewTwoViewHolder.Layout.DEFAULT,
                headerText = resources.getString(AutoStashStrings.nextExecutionDateLabel),
                bodyText = dateUtils.formatFullDate(it),
                endViewModel = ListViewTwoViewModel.EndViewModel.ButtonEndViewModel(
                    buttonViewModel = makeSecondaryButton(onEditNextExecutionDateClickListener),
                ),
            ).also {
                // The row is keyed with ExploreInvestmentsTarget's id, which is random per process
                // but fixed for that object while it lives.
                it.setTag(ScheduleTarget.ExploreInvestmentsTarget.id)
            }
        }
    }

    /**
     * buildScreenCells feeds this row the schedule's own funding source type. Its separate
     * fundingSourceType parameter reaches only the alert and its spacer.
     */
    fun makeFundingSourceRow(
        fundingSourceType: SetScheduleFundingSourceType?,
        onEditFundingSourceClickListener: () -> Unit,
    ): RecyclerCell? {
        return fundingSourceType?.let {
            ListViewTwoViewModel(
                layout = ListViewTwoViewHolder.Layout.DEFAULT,
                headerText = resources.getString(AutoStashStrings.fundingSourceLabel),
                bodyText = getFundingSourceLabel(it),
                endViewModel = ListViewTwoViewModel.EndViewModel.ButtonEndViewModel(
                    buttonViewModel =
                    makeSecondaryButton(
                        onEditFundingSourceClickListener,
                    ),
                ),
            ).also {
                // Keyed with EditScheduleTarget's id, so each of the three schedule rows carries a
                // different key.
                it.setTag(ScheduleTarget.EditScheduleTarget.id)
            }
        }
    }

    fun getFundingSourceLabel(fundingSourceType: SetScheduleFundingSourceType):
        String {
        // The when is a returned expression with no else, so adding a value to
        // SetScheduleFundingSourceType stops compilation here until a label is mapped.
        return when (fundingSourceType) {
            SetScheduleFundingSourceType.ExternalBank ->
                resources.getString(AutoStashStrings.externalBankFundingSource)
            SetScheduleFundingSourceType.StashBank ->
                resources.getString(AutoStashStrings.internalBankFundingSource)
        }
    }

    /**
     * Returns null when no frequency is set. The body label comes from autoInvestUtils, and the
     * row is keyed with ManageScheduleTarget's id.
     */
    fun makeFrequencyRow(
        frequency: SetScheduleFrequency?,
        onEditFrequencyClickListener: () -> Unit,
    ): RecyclerCell? =
        frequency?.let {
            ListViewTwoViewModel(
                layout = ListViewTwoViewHolder.Layout.DEFAULT,
                headerText = resources.getString(StringResources.frequency),
                bodyText = autoInvestUtils.getFrequencyLabel(frequency),
                endViewModel = ListViewTwoViewModel.EndViewModel.ButtonEndViewModel(
                    buttonViewModel = makeSecondaryButton(onEditFrequencyClickListener),
                ),
            ).also {
                it.setTag(ScheduleTarget.ManageScheduleTarget.id)
            }
        }

    fun makeDescriptionText(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(AutoStashStrings.autoInvestDescription),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).compose()

    /**
     * Built with the same TextViewModel type imported under an alias. The second line acts as the
     * tappable part. The bottom sheet model is built anew on each tap and handed to the caller,
     * which decides how to show it.
     */
    fun makeAutoStashDisclosure(
        onDisclaimerClickListener: (BottomSheet) -> Unit,
    ): RecyclerCell =
        TextActionCellViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            line1Text = resources.getString(BanjoStrings.autoInvestDisclosure),
            line2Text = resources.getString(StringResources.disclosures),
            line2Color = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxLines = 2,
            line2OnClick = {
                onDisclaimerClickListener(getDisclaimerBottomSheet())
            },
        ).compose()

    /**
     * The sheet body repeats the same disclosure string shown on the cell's first line.
     */
    private fun getDisclaimerBottomSheet(): BottomSheet.Model =
        bottomSheetModelFactoryNew.makeBottomSheetModel(
            bodyText = resources.getString(BanjoStrings.autoInvestDisclosure),
        )

    fun makeAllocationsHeader(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(AutoStashHomeStrings.portfolioCashHeader),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).compose()

    /**
     * buildScreenCells enables this card only when both allocation lists are empty; a single
     * explore cell is wrapped in a card layout.
     */
    fun makeExploreInvestmentsCard(
        isEnabled: Boolean,
        onExploreInvestmentsCtaClickListener: () -> Unit,
    ): CellRecyclerViewModel? =
        if (isEnabled) {
            cellRecyclerViewModelFactory.makeForSingleCell(
                viewModel = ExploreInvestmentsViewModel(
                    title = resources.getString(AutoStashHomeStrings.exploreInvestmentsTitle),
                    description = resources.getString(AutoStashHomeStrings.exploreInvestmentsDescription),
                    ctaText = resources.getString(AutoStashHomeStrings.exploreInvestmentsCta),
                    icon = ImageResource.IdResource(ThemeAssets.exploreInvestmentsIcon),
                    ctaClickListener = onExploreInvestmentsCtaClickListener,
                ),
                layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
        } else null

    /**
     * The header rows are followed by the alert. Its CTA is enabled whenever the available amount
     * is not exactly 0f: an available amount of 0f disables the CTA, while 12.5f or a negative
     * value enables it.
     */
    fun buildCashSummaryCells(
        pendingAmount: Float,
        availableAmount: Float,
        onCtaClickListener: () -> Unit,
    ): List<RecyclerCell> =
        listOf(
            // Header row
            makeMediumSpacer(),
            makeAllocationsHeader(),
            makeMediumSpacer(),
            makeInsetDivider(),
            // Alert cell
            makeSmallSpacer(),
            makeAlertCell(
                title = moneyUtils.formatMoney(Money2(pendingAmount)),
                body = moneyUtils.formatMoney(Money2(availableAmount)),
                isEnabled = availableAmount != 0f,
                onClick = onCtaClickListener,
            ),
        )

    /**
     * Always returns a card, unlike the other card builders. The pending amount comes from the
     * first owned CASH entry and the available amount from the first target CASH entry.
     */
    fun makeCashAllocationCard(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onCtaClickListener: () -> Unit,
    ): CellRecyclerViewModel {
        val cashAllocation = allocations.firstOrNull { allocation ->
            allocation.investmentType == InvestmentType.CASH
        }
        val ownedCashAllocation = ownedAllocations.firstOrNull { allocation ->
            allocation.investmentType == InvestmentType.CASH
        }

        return cellRecyclerViewModelFactory.makeCellList(
            cells = buildCashSummaryCells(
                pendingAmount = ownedCashAllocation?.amount ?: 0f,
                availableAmount = cashAllocation?.investmentAmount ?: 0f,
                onCtaClickListener = onCtaClickListener,
            ),
            layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        )
    }

    /**
     * Amounts are summed as Double and then narrowed back to Float. For example, 10.5 and 20.25
     * give 30.75, which is then formatted as money.
     */
    fun makeTotalAllocationText(allocations: List<Allocation>) = TextViewModel(
        layout = TextViewHolder.Layouts.TitleXXLarge,
        text = moneyUtils.formatMoney(
            Money2(
                allocations.sumOf { it.investmentAmount.toDouble() }
                    .toFloat(),
            ),
        ),
    ).compose()

    fun makeSectionHeaderLabel(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelMedium,
            text = resources.getString(AutoStashHomeStrings.allocationsLabel),
        ).compose()

    /**
     * The header reuses the portfolio cash string from makeAllocationsHeader. The already
     * formatted pending amount is inserted into the pending format string, and the body shows the
     * available amount text as given.
     */
    private fun makeAlertCell(title: String, body: String, isEnabled: Boolean, onClick: () -> Unit) =
        AlertViewModel(
            header = resources.getString(AutoStashHomeStrings.portfolioCashHeader),
            title = resources.getString(AutoStashHomeStrings.portfolioCashPending, title),
            body = body,
            isCtaEnabled = isEnabled,
            icon = ImageResource.IdResource(
                id = ThemeAssets.portfolioCashIcon,
            ),
            onClick = onClick,
        )

    /**
     * The four spacer builders differ only in layout, stepping from SPACE_1X to SPACE_4X; each
     * call returns a new instance, so the same spacer is never shared between positions.
     */
    fun makeSmallSpacer() =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X)

    fun makeMediumSpacer() =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)

    fun makeLargeSpacer() =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X)

    fun makeExtraLargeSpacer() =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X)

    /**
     * buildScreenCells enables this header under the same both-lists-empty condition as the large
     * spacer above it and the explore card.
     */
    fun makeBoldHeader(isEnabled: Boolean): RecyclerCell? {
        return if (isEnabled) {
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyLarge,
                text = resources.getString(AutoStashHomeStrings.noAllocationsHeader),
                textStyle = TextViewHolder.TextStyle.BOLD,
            ).compose()
        } else null
    }

    /**
     * Builds and returns the list of UI cells that represent the various sections
     * of the auto-invest management screen, skipping the sections that are not shown.
     */
    fun buildScreenCells(
        schedule: AutoInvestSchedule?,
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        fundingSourceType: SetScheduleFundingSourceType?,
        fundingSources: FundingSources?,
        onPortfolioCashCtaClickListener: () -> Unit,
        onExploreCtaClickListener: () -> Unit,
        onAllocationClick: (Allocation) -> Unit,
        onOwnedClick: (OwnedAllocation) -> Unit,
        onEditFrequencyClickListener: () -> Unit,
        onEditDateClickListener: () -> Unit,
        onFundingSourceClickListener: () -> Unit,
        onDisclosureClickListener: (BottomSheet) -> Unit,
        onResumeClickListener: () -> Unit,
        onFundingSourceAlertClickListener: () -> Unit,
    ): List<RecyclerCell> =
        listOfNotNull(
            makeResumeCell(
                isEnabled = schedule?.isEnabled,
                nextExecutionDate = schedule?.nextExecutionDate,
                onResumeClick = onResumeClickListener,
            ),
            makeOptionalSpacer(
                isEnabled = schedule?.isEnabled,
            ),
            makeFundingSourceAlertCell(
                fundingSourceType = fundingSourceType,
                fundingSources = fundingSources,
                clickListener = onFundingSourceAlertClickListener,
            ),
            makeFundingSourceAlertSpacer(
                fundingSourceType = fundingSourceType,
                fundingSources = fundingSources,
            ),
            makeSectionHeaderLabel(),
            makeMediumSpacer(),

            makeAllocationsSummary(allocations),
            makeMediumSpacer(),
            makeOptionalLargeSpacer(isEnabled = ownedAllocations.isEmpty() && allocations.isEmpty()),

            makeBoldHeader(isEnabled = ownedAllocations.isEmpty() && allocations.isEmpty()),
            makeMediumSpacer(),

            makeFrequencyRow(
                frequency = schedule?.schedule,
                onEditFrequencyClickListener = onEditFrequencyClickListener,
            ),
            makeNextExecutionDateRow(
                nextExecutionDate = schedule?.nextExecutionDate,
                onEditNextExecutionDateClickListener = onEditDateClickListener,
            ),
            makeFundingSourceRow(
                fundingSourceType = schedule?.fundingSourceType,
                onEditFundingSourceClickListener = onFundingSourceClickListener,
            ),
            makeMediumSpacer(),

            makeCashAllocationCard(
                allocations = allocations,
                ownedAllocations = ownedAllocations,
                onCtaClickListener = onPortfolioCashCtaClickListener,
            ),
            makeMediumSpacer(),

            makeExploreInvestmentsCard(
                isEnabled = ownedAllocations.isEmpty() && allocations.isEmpty(),
                onExploreInvestmentsCtaClickListener = onExploreCtaClickListener,
            ),

            makeAllocationCard(
                allocations = allocations,
                ownedAllocations = ownedAllocations,
                onAllocationClick = onAllocationClick,
                onOwnedClick = onOwnedClick,
            ),

            makeExtraLargeSpacer(),

            makeDescriptionText(),
            makeMediumSpacer(),
            makeAutoStashDisclosure(onDisclosureClickListener),
            makeMediumSpacer(),
            makeExtraLargeSpacer(),
        )

    /**
     * Every edit row uses this small secondary button with the same edit label; only the click
     * handler differs.
     */
    private fun makeSecondaryButton(onClick: () -> Unit): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY_SMALL,
            text = resources.getString(StringResources.edit),
            onClick = onClick,
        )

    private fun makeResumeCell(
        isEnabled: Boolean?,
        nextExecutionDate: LocalDate?,
        onResumeClick: () -> Unit,
    ): ResumeCellModel? {
        // Built only when the schedule is explicitly paused; a null flag, such as a missing
        // schedule, shows nothing.
        return if (isEnabled == false) {
            val dateText = formatNextExecutionDate(nextExecutionDate)
            ResumeCellModel(
                title = dateText,
                header = resources.getString(AutoStashStrings.pausedScheduleHeader),
                buttonText = resources.getString(AutoStashStrings.resumeSchedule),
                onClick = onResumeClick,
            )
        } else null
    }

    /**
     * With a date, the short date from formatDate is inserted into the paused-date string. With
     * null, a fixed no-date string is used instead.
     */
    private fun formatNextExecutionDate(date: LocalDate?): String {
        return date?.let {
            resources.getString(AutoStashStrings.pausedNextExecutionDate, dateUtils.formatDate(date))
        } ?: resources.getString(AutoStashStrings.pausedNoNextExecutionDate)
    }

    /**
     * A null list and an empty list both count as having no sub-allocations.
     */
    private fun hasSubAllocations(allocation: Allocation): Boolean {
        val subAllocations = allocation.subAllocations
        return subAllocations != null && subAllocations.isNotEmpty()
    }

    private fun hasOwnedSubAllocations(ownedAllocation: OwnedAllocation): Boolean {
        val subAllocations = ownedAllocation.subAllocations
        return subAllocations != null && subAllocations.isNotEmpty()
    }

    fun makeEquityAllocation(
        allocation: Allocation,
        ownedAllocation: OwnedAllocation?,
        enrolledClickListener: (Allocation) -> Unit,
    ): AllocationViewModel {
        // The held amount is formatted with formatMoney. When there is no matched holding, or its
        // amount is null, a zero value formatted through formatCurrency is shown instead.
        val ownedAmount = ownedAllocation?.amount?.let {
            moneyUtils.formatMoney(Money2(it))
        } ?: moneyUtils.formatCurrency(Money2(0f), true)
        val activePerformanceFormatted = allocation.activePerformance?.let {
            moneyUtils.formatMoney(Money2(it.value))
        }

        // An image URL becomes a remote icon; without one, the theme's placeholder icon is used.
        val icon = allocation.imageUrl?.let { url ->
            ImageResource.IconSource(url)
        } ?: ImageResource.IdResource(ThemeAssets.allocationPlaceholderIcon)

        // amount carries the target investment amount, activeValue shows that same amount
        // formatted, and the listener captures this allocation so a tap reports it to the caller.
        return AllocationViewModel(
            title = allocation.name,
            amount = allocation.investmentAmount,
            ownedDisplay = ownedAmount,
            changeType = allocation.changeType,
            hasSubAllocations = hasSubAllocations(allocation),
            activeValueChange = activePerformanceFormatted,
            activeValue = moneyUtils.formatMoney(
                Money2(allocation.investmentAmount),
            ),
            icon = icon,
            listener = { enrolledClickListener(allocation) },
        )
    }

    /**
     * Uses the same shape as makeEquityAllocation, but amount is fixed at 0f because these
     * holdings have no target. activeValue shows the held amount, or zero when it is null.
     */
    fun makeOwnedEquityAllocation(
        allocation: OwnedAllocation,
        enrolledClickListener: (OwnedAllocation) -> Unit,
    ): AllocationViewModel {
        val ownedAmount = allocation.amount?.let {
            moneyUtils.formatMoney(Money2(it))
        } ?: moneyUtils.formatCurrency(Money2(0f), true)
        val activePerformanceFormatted = allocation.activePerformance?.let {
            moneyUtils.formatMoney(Money2(it.value))
        }

        val icon = allocation.imageUrl?.let { url ->
            ImageResource.IconSource(url)
        } ?: ImageResource.IdResource(ThemeAssets.allocationPlaceholderIcon)

        return AllocationViewModel(
            title = allocation.name,
            amount = 0f,
            ownedDisplay = ownedAmount,
            hasSubAllocations = hasOwnedSubAllocations(allocation),
            changeType = allocation.changeType,
            activeValueChange = activePerformanceFormatted,
            activeValue = moneyUtils.formatMoney(
                Money2(allocation.amount ?: 0f),
            ),
            icon = icon,
            listener = { enrolledClickListener(allocation) },
        )
    }

    /**
     * Cash and coin are excluded from the allocation list; cash is surfaced separately through
     * makeCashAllocationCard.
     */
    private fun isInvestable(allocation: Allocation): Boolean =
        allocation.investmentType != InvestmentType.CASH &&
            allocation.investmentType != InvestmentType.COIN

    private fun isOwnedInvestable(allocation: OwnedAllocation): Boolean =
        allocation.investmentType != InvestmentType.CASH &&
            allocation.investmentType != InvestmentType.COIN

    /**
     * A comparator that compares AllocationViewModels by their investment amount
     * so that we can sort them in descending order.
     */
    private class AllocationAmountComparator : Comparator<AllocationViewModel> {
        /**
         * Passing b before a reverses the natural order, so amounts 50, 200 and 100 sort to 200,
         * 100 and 50. sortedWith is stable, so equal amounts keep their input order.
         */
        override fun compare(a: AllocationViewModel, b: AllocationViewModel) =
            compareValues(b.amountValue, a.amountValue)
    }

    companion object {

        // Tags attached to the schedule rows; each target carries its own random id.
        sealed class ScheduleTarget(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * Each target object is created once, so its UUID, and therefore its id, stays fixed
             * for the life of the process but differs between runs.
             */
            val id: String
                get() = uuid.toString()

            /**
             * Each object gets its own UUID from the default constructor argument, so the three
             * ids are distinct.
             */
            object ManageScheduleTarget : ScheduleTarget()
            object EditScheduleTarget : ScheduleTarget()
            object ExploreInvestmentsTarget : ScheduleTarget()
        }
    }
}
