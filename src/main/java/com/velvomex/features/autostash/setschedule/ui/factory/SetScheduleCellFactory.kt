/*
 * Turns a recurring-investment schedule, its scheduled allocations, the user's owned holdings and
 * the funding-source state into the ordered cell list for the schedule screen. buildListItems
 * calls the builders in a fixed sequence, and listOfNotNull removes every builder result that is
 * null, so optional rows such as the resume banner, funding alert, empty-state title, explore card
 * and allocations card simply drop out. Allocations are split by investment type: cash entries
 * feed the portfolio cash card, while invested entries are matched to owned holdings by cardId and
 * rendered in the allocations card. The class keeps no mutable state; each call builds fresh
 * models from the injected resources and formatters, except the ScheduleTarget keys, which stay
 * fixed for the life of the process.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as LinkTextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.BaseStrings
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BannerCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.home.AutoStashHomeStringIds
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2 as SetScheduleFundingSources
import com.velvomex.features.autostash.repo.domain.model.setschedule.Allocation2 as Allocation
import com.velvomex.features.autostash.repo.domain.model.setschedule.InvestmentType
import com.velvomex.features.autostash.repo.domain.model.setschedule.OwnedAllocation2 as OwnedAllocation
import com.velvomex.features.autostash.repo.domain.model.setschedule.SetSchedule2 as SetSchedule
import com.velvomex.features.autostash.setschedule.ui.viewmodel.FundingSourceAlertViewModel
import com.velvomex.features.autostash.setschedule.utils.SetScheduleMapper
import com.velvomex.features.autostash.setschedule.utils.predicate.FundingSourcePredicate
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.AllocationVariantItem
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.BrowseInvestmentsItem
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.PortfolioCashAllocationItem
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.internal.models.Money2
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import java.time.LocalDate
import java.util.UUID

/**
 * Holds only injected collaborators: resources supplies every string, moneyUtils and dateUtils do
 * all money and date formatting, and the predicate decides whether the funding-source alert and
 * its spacer appear.
 */
internal class SetScheduleCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val moneyUtils: MoneyFormatter,
    private val dateUtils: DateUtils2,
    private val autoInvestUtils: SetScheduleMapper,
    private val showFundingSourceAlertPredicate: FundingSourcePredicate,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {
    /**
     * The argument order of listOfNotNull is the on-screen order. With a null setSchedule the
     * frequency, date and funding rows all return null, and the resume banner is hidden too,
     * because enabled is then null rather than false.
     */
    fun buildListItems(
        setSchedule: SetSchedule?,
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        fundingSourceType: SetScheduleFundingSourceType?,
        checkingAccountState: SetScheduleFundingSources?,
        onPortfolioCashCtaClickListener: () -> Unit,
        onExploreCtaClickListener: () -> Unit,
        onAllocationClick: (Allocation) -> Unit,
        onOwnedClick: (OwnedAllocation) -> Unit,
        onEditFrequencyClickListener: () -> Unit,
        onEditDateClickListener: () -> Unit,
        onFundingSourceClickListener: () -> Unit,
        onDisclosureClickListener: (BottomSheetModel.LongSheet) -> Unit,
        onResumeClickListener: () -> Unit,
        onFundingSourceAlertClickListener: () -> Unit,
    ): List<Cell<*>> {
        // True only when both lists are empty. It drives the extra 3X spacer, the empty-schedule
        // title and the explore card together.
        val isEmpty = ownedAllocations.isEmpty() && allocations.isEmpty()
        // Builders that always return a model keep their slot even when neighbouring optional
        // cells vanish, so two spacers can sit side by side, as the trailing 2X and 4X pair always
        // does.
        return listOfNotNull(
            buildResumeBanner(setSchedule?.enabled, setSchedule?.nextExecution, onResumeClickListener),
            buildPausedNotice(setSchedule?.enabled),
            buildFundingSourceAlert(
                fundingSourceType,
                checkingAccountState,
                onFundingSourceAlertClickListener,
            ),
            buildFundingSourceAlertSpacer(fundingSourceType, checkingAccountState),
            buildTotalLabel(),
            buildSpacer2X(),
            buildAmountText(allocations),
            buildSpacer2X(),
            buildOptionalSpacer(isEmpty),
            buildEmptyScheduleTitle(isEmpty),
            buildSpacer2X(),
            buildFrequencyRow(setSchedule?.frequency, onEditFrequencyClickListener),
            buildNextDateRow(setSchedule?.nextExecution, onEditDateClickListener),
            buildFundingSourceRow(setSchedule?.fundingSource, onFundingSourceClickListener),
            buildSpacer2X(),
            buildPortfolioCashSection(allocations, ownedAllocations, onPortfolioCashCtaClickListener),
            buildSpacer2X(),
            buildExploreCard(isEmpty, onExploreCtaClickListener),
            buildAllocationsCard(allocations, ownedAllocations, onAllocationClick, onOwnedClick),
            buildSpacer4X(),
            buildFootnote(),
            buildSpacer2X(),
            buildDisclosure(onDisclosureClickListener),
            buildSpacer2X(),
            buildSpacer4X(),
        )
    }

    /**
     * Runs the same predicate check as buildFundingSourceAlert, so this spacer appears exactly
     * when the alert does and never on its own.
     */
    private fun buildFundingSourceAlertSpacer(
        fundingSourceType: SetScheduleFundingSourceType?,
        checkingAccountState: SetScheduleFundingSources?,
    ) = if (showFundingSourceAlertPredicate.isValidSource(fundingSourceType, checkingAccountState)) {
        buildSpacer2X()
    } else {
        null
    }

    /**
     * Returns null when there is no next execution date, removing the row. The fixed key from
     * NextDateTarget gives the row the same identity on every rebuild.
     */
    fun buildNextDateRow(
        date: LocalDate?,
        onEditNextExecutionDateClickListener: () -> Unit,
    ): Cell<*>? = date?.let {
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(StringIds.nextDateTitle),
            message = dateUtils.formatWeekdayDate(it),
            endViewModel =
                ListViewTwoViewModel.EndViewModel.CtaNew(
                    buildSecondaryButton(onEditNextExecutionDateClickListener),
                ),
        ).apply { setUniqueKey(ScheduleTarget.NextDateTarget.uuid) }
    }

    /**
     * Builds the alert only when the predicate returns true for this source type and
     * checking-account state; otherwise it returns null and the list omits the alert.
     */
    fun buildFundingSourceAlert(
        fundingSourceType: SetScheduleFundingSourceType?,
        checkingAccountState: SetScheduleFundingSources?,
        clickListener: () -> Unit,
    ): FundingSourceAlertViewModel? =
        if (showFundingSourceAlertPredicate.isValidSource(fundingSourceType, checkingAccountState)) {
            FundingSourceAlertViewModel(
                header = resources.getString(StringIds.fundingSourceAlertTitle),
                message = resources.getString(StringIds.fundingSourceAlertText),
                cta = resources.getString(StringIds.fundingSourceAlertCta),
                clickListener = clickListener,
            )
        } else {
            null
        }

    /**
     * Null frequency removes the row. Otherwise the row's text comes from the mapper's freqLabel,
     * and tapping Edit calls the supplied listener.
     */
    fun buildFrequencyRow(
        frequency: SetScheduleFrequency?,
        onEditFrequencyClickListener: () -> Unit,
    ): Cell<*>? = frequency?.let {
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(BaseStrings.frequencyTitle),
            message = autoInvestUtils.freqLabel(it),
            endViewModel =
                ListViewTwoViewModel.EndViewModel.CtaNew(
                    buildSecondaryButton(onEditFrequencyClickListener),
                ),
        ).apply { setUniqueKey(ScheduleTarget.FrequencyTarget.uuid) }
    }

    /**
     * Null source type removes the row; otherwise fundingSourceLabel turns the type into its
     * display string.
     */
    fun buildFundingSourceRow(
        fundingSourceType: SetScheduleFundingSourceType?,
        onEditFundingSourceClickListener: () -> Unit,
    ): Cell<*>? = fundingSourceType?.let {
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(StringIds.fundingSourceTitle),
            message = fundingSourceLabel(it),
            endViewModel =
                ListViewTwoViewModel.EndViewModel.CtaNew(
                    buildSecondaryButton(onEditFundingSourceClickListener),
                ),
        ).apply { setUniqueKey(ScheduleTarget.FundingSourceTarget.uuid) }
    }

    /**
     * Wraps the browse-investments item in a single-cell material card. buildListItems passes
     * isEmpty here, so the card appears only when there are no scheduled and no owned allocations.
     */
    fun buildExploreCard(
        showExploreCard: Boolean,
        onExploreInvestmentsCtaClickListener: () -> Unit,
    ): CellRecyclerViewCellModel? = if (showExploreCard) {
        with(cellRecyclerViewModelFactory) {
            buildSingleCell(
                cell =
                    BrowseInvestmentsItem(
                        header = resources.getString(AutoStashHomeStringIds.exploreTitle),
                        body = resources.getString(AutoStashHomeStringIds.exploreSubtitle),
                        ctaText = resources.getString(AutoStashHomeStringIds.exploreCta),
                        mediaResource = IconResource.DrawableRes(DrawableResources.exploreIcon),
                        onCtaClickListener = onExploreInvestmentsCtaClickListener,
                    ),
                layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
        }
    } else {
        null
    }

    /**
     * Shared by the date, frequency and funding-source rows despite its parameter name; each row
     * passes its own listener.
     */
    private fun buildSecondaryButton(onEditNextExecutionDateClickListener: () -> Unit) =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.SECONDARY_SMALL,
            text = resources.getString(BaseStrings.editLabel),
            listener = onEditNextExecutionDateClickListener,
        )

    /**
     * Shows the card when either list is non-empty. If every entry is cash, buildAllocationItems
     * returns null and the card is built from an empty list. For example, one cash allocation and
     * no owned holdings gives a card with no items.
     */
    private fun buildAllocationsCard(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onAllocationClick: (Allocation) -> Unit,
        onOwnedClick: (OwnedAllocation) -> Unit,
    ): CellRecyclerViewCellModel? =

        if (allocations.isNotEmpty() || ownedAllocations.isNotEmpty()) {
            buildAllocationItems(
                allocations = allocations,
                ownedAllocations = ownedAllocations,
                onAllocationClick = onAllocationClick,
                onOwnedClick = onOwnedClick,
            ).let {
                cellRecyclerViewModelFactory.buildCellList(
                    list = it ?: emptyList(),
                    cellRecyclerLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
                )
            }
        } else {
            null
        }

    /**
     * The count label covers enrolled and owned items together. Two invested scheduled allocations
     * plus one owned holding that is not scheduled give a count of 3.
     */
    private fun buildAllocationItems(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onAllocationClick: (Allocation) -> Unit,
        onOwnedClick: (OwnedAllocation) -> Unit,
    ): List<Cell<*>>? {
        // Enrolled items come first, already sorted by scheduled amount. Owned-only items are
        // appended after them in their original order.
        val enrolledItems = buildEnrolledItems(allocations, ownedAllocations, onAllocationClick)
        val ownedItems = buildOwnedItems(allocations, ownedAllocations, onOwnedClick)
        // Returning null here, rather than a header with a count of zero, lets the caller fall
        // back to an empty list.
        if (enrolledItems.isEmpty() && ownedItems.isEmpty()) return null

        return listOf<Cell<*>>(
            buildSpacer2X(),
            buildAllocationCountLabel(enrolledItems.size + ownedItems.size),
            buildSpacer2X(),
            buildInsetDivider(),
            buildSpacer1X(),
        ) + enrolledItems + ownedItems
    }

    /**
     * Called from the disclosure link's listener, so a new sheet is built on each tap instead of
     * once per list build.
     */
    private fun buildDisclaimerSheet(): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.createSheet(
            body = resources.getString(CommonStrings.disclosure),
        )

    /**
     * Checks for exactly false, so a null enabled (no schedule) shows no banner; only a schedule
     * that exists and is switched off gets one.
     */
    private fun buildResumeBanner(
        enabled: Boolean?,
        nextExecution: LocalDate?,
        onResumeSchedule: () -> Unit,
    ): BannerCellModel? =
        if (enabled == false) {
            BannerCellModel(
                header = formatNextExecutionDate(nextExecution),
                body = resources.getString(StringIds.resumeBannerMessage),
                label = resources.getString(StringIds.resumeBannerCta),
                onPrimaryClick = onResumeSchedule,
            )
        } else {
            null
        }

    /**
     * Adds the spacing that follows the resume banner, using the same enabled == false test so the
     * two appear together.
     */
    private fun buildPausedNotice(enabled: Boolean?): Cell<*>? = if (enabled == false) buildSpacer2X() else null

    /**
     * Uses the template that takes a date when a next execution exists, formatted long; otherwise
     * it falls back to the text without a date.
     */
    private fun formatNextExecutionDate(date: LocalDate?): String =
        if (date != null) {
            resources.getString(StringIds.resumeBannerWithDate, dateUtils.formatLongDate(date))
        } else {
            resources.getString(StringIds.resumeBannerNoDate)
        }

    /**
     * True when restrictedReasons is non-null and non-empty; the result sets the item's showIcon
     * flag.
     */
    private fun hasChildAllocations(allocation: Allocation): Boolean =
        !allocation.restrictedReasons.isNullOrEmpty()

    private fun hasOwnedChildAllocations(allocation: OwnedAllocation): Boolean =
        !allocation.restrictedReasons.isNullOrEmpty()

    /**
     * Cash is excluded because it is shown in the portfolio cash card instead.
     */
    private fun isInvestedAllocation(allocation: Allocation): Boolean =
        allocation.investmentType != InvestmentType.CASH

    private fun isInvestedOwnedAllocation(allocation: OwnedAllocation): Boolean =
        allocation.investmentType != InvestmentType.CASH

    /**
     * Each invested allocation is paired with the first owned entry that has the same cardId, then
     * the items are sorted by scheduled amount, largest first, through AllocationComparator.
     */
    private fun buildEnrolledItems(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onAllocationClick: (Allocation) -> Unit,
    ): List<AllocationVariantItem> =
        allocations
            .filter { isInvestedAllocation(it) }
            .map { allocation ->
                val ownedAllocation = ownedAllocations.find { it.cardId == allocation.cardId }
                // ownedAllocation is null when the user holds nothing in this card, and the item
                // body then shows a formatted zero.
                buildAllocationItem(allocation, ownedAllocation, onAllocationClick)
            }
            .sortedWith(AllocationComparator())

    // Owned investments that are not part of the scheduled allocations
    private fun buildOwnedItems(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onOwnedClick: (OwnedAllocation) -> Unit,
    ): List<AllocationVariantItem> =
        ownedAllocations
            .filter { owned -> allocations.none { it.cardId == owned.cardId } }
            .filter { isInvestedOwnedAllocation(it) }
            .map { buildOwnedAllocationItem(it, onOwnedClick) }

    /**
     * weight holds the scheduled amount, which is the value AllocationComparator sorts on. body
     * shows the owned amount, or zero through formatMoneyValueOptional with true, while
     * formattedMoney shows the scheduled amount. The icon uses cardIconUrl when present and
     * otherwise a placeholder drawable.
     */
    fun buildAllocationItem(
        allocation: Allocation,
        ownedAllocation: OwnedAllocation?,
        enrolledClickListener: (Allocation) -> Unit,
    ): AllocationVariantItem =
        AllocationVariantItem(
            weight = allocation.amount,
            header = allocation.cardName,
            body =
                ownedAllocation?.amountOwned?.let { moneyUtils.formatMoneyValue(Money2(it)) }
                    ?: moneyUtils.formatMoneyValueOptional(Money2(0.0f), true),
            showDivider = allocation.isEnrolled,
            showIcon = hasChildAllocations(allocation),
            subtitle = allocation.feeAmount?.let { moneyUtils.formatMoneyValue(Money2(it.value)) },
            formattedMoney = moneyUtils.formatMoneyValue(Money2(allocation.amount)),
            mediaResource =
                allocation.cardIconUrl?.let { url ->
                    IconResource.UrlResource(url = url)
                } ?: IconResource.DrawableRes(DrawableResources.allocationPlaceholderIcon),
            clickListener = { enrolledClickListener(allocation) },
        )

    /**
     * weight is fixed at 0.0f because owned-only items have no scheduled amount. formattedMoney
     * and body both come from amountOwned, and a null amountOwned becomes zero.
     */
    fun buildOwnedAllocationItem(
        allocation: OwnedAllocation,
        enrolledClickListener: (OwnedAllocation) -> Unit,
    ): AllocationVariantItem =
        AllocationVariantItem(
            weight = 0.0f,
            header = allocation.cardName,
            body =
                allocation.amountOwned?.let { moneyUtils.formatMoneyValue(Money2(it)) }
                    ?: moneyUtils.formatMoneyValueOptional(Money2(0.0f), true),
            showDivider = allocation.isEnrolled,
            showIcon = hasOwnedChildAllocations(allocation),
            subtitle = allocation.feeAmount?.let { moneyUtils.formatMoneyValue(Money2(it.value)) },
            formattedMoney = moneyUtils.formatMoneyValue(Money2(allocation.amountOwned ?: 0.0f)),
            mediaResource =
                allocation.cardIconUrl?.let { url ->
                    IconResource.UrlResource(url = url)
                } ?: IconResource.DrawableRes(DrawableResources.allocationPlaceholderIcon),
            clickListener = { enrolledClickListener(allocation) },
        )

    /**
     * subTitle is inserted into the portfolio cash subtitle template as the owned amount.
     * hasBorder is passed to showIcon, so the icon tracks whether any cash is scheduled.
     */
    private fun buildPortfolioCashCard(
        subTitle: String,
        allocatedAmount: String,
        hasBorder: Boolean,
        onPortfolioCashClick: () -> Unit,
    ): PortfolioCashAllocationItem =
        PortfolioCashAllocationItem(
            header = resources.getString(AutoStashHomeStringIds.portfolioCashTitle),
            amountOwned = resources.getString(AutoStashHomeStringIds.portfolioCashSubtitle, subTitle),
            amountEnrolled = allocatedAmount,
            showIcon = hasBorder,
            mediaResource = IconResource.DrawableRes(DrawableResources.portfolioCashIcon),
            onCtaClickListener = onPortfolioCashClick,
        )

    // Card for the cash part of the portfolio, built from the first cash allocation and owned cash
    fun buildPortfolioCashSection(
        allocations: List<Allocation>,
        ownedAllocations: List<OwnedAllocation>,
        onCtaClickListener: () -> Unit,
    ): CellRecyclerViewCellModel {
        // Only the first cash allocation is used; any later cash entries are ignored.
        val cashAllocation = allocations.firstOrNull { it.investmentType == InvestmentType.CASH }
        // Owned cash is matched independently by type, not by cardId, so it need not belong to the
        // same card as cashAllocation.
        val ownedCashAllocation = ownedAllocations.firstOrNull { it.investmentType == InvestmentType.CASH }
        // Always returns a card, even with no cash at all; missing amounts default to 0.0f, so
        // both figures then show as formatted zero.
        return cellRecyclerViewModelFactory.buildCellList(
            list =
                buildPortfolioCashItems(
                    ownedCashAllocation?.amountOwned ?: 0.0f,
                    cashAllocation?.amount ?: 0.0f,
                    onCtaClickListener,
                ),
            cellRecyclerLayout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        )
    }

    /**
     * Lays out spacer, header, spacer, inset divider, spacer, then the cash card, which is the
     * same header pattern used by buildAllocationItems.
     */
    fun buildPortfolioCashItems(
        ownedAmount: Float,
        allocatedAmount: Float,
        onCtaClickListener: () -> Unit,
    ): List<Cell<*>> =
        listOf(
            buildSpacer2X(),
            buildPortfolioCashHeader(),
            buildSpacer2X(),
            buildInsetDivider(),
            buildSpacer1X(),
            buildPortfolioCashCard(
                moneyUtils.formatMoneyValue(Money2(ownedAmount)),
                moneyUtils.formatMoneyValue(Money2(allocatedAmount)),
                allocatedAmount != 0.0f,
                onCtaClickListener,
            ),
        )

    /**
     * The count is turned into a string before it is inserted into the label template.
     */
    fun buildAllocationCountLabel(count: Int): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(AutoStashHomeStringIds.allocationCount, count.toString()),
        ).withSpacing()

    /**
     * Rendered in tertiary text color, the same treatment the disclosure link uses.
     */
    fun buildFootnote(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(StringIds.scheduleFootnote),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withSpacing()

    /**
     * Each spacer builder returns a new model on every call, so repeated spacers in one list are
     * separate instances.
     */
    fun buildSpacer1X() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)

    fun buildSpacer2X() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun buildSpacer3X() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

    fun buildSpacer4X() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)

    /**
     * Shown only when there are no scheduled and no owned allocations; otherwise null drops it
     * from the list.
     */
    fun buildEmptyScheduleTitle(isEmpty: Boolean): Cell<*>? =
        if (isEmpty) {
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyLarge,
                text = resources.getString(AutoStashHomeStringIds.emptyScheduleTitle),
                textStyle = TextViewHolder.TextStyle.BOLD,
            ).withSpacing()
        } else {
            null
        }

    /**
     * The when is used as an expression, so it must cover every source type; adding a new type
     * requires a new branch here.
     */
    fun fundingSourceLabel(fundingSourceType: SetScheduleFundingSourceType): String =
        when (fundingSourceType) {
            SetScheduleFundingSourceType.ExternalBank -> resources.getString(StringIds.externalBank)
            SetScheduleFundingSourceType.StashBank -> resources.getString(StringIds.stashBank)
        }

    /**
     * Looks only at scheduled allocations, so a user with owned holdings but no schedule sees the
     * empty-amount text while the empty title stays hidden.
     */
    fun buildAmountText(allocations: List<Allocation>): Cell<*> =
        if (allocations.isEmpty()) buildEmptyAmount() else buildTotalAmount(allocations)

    /**
     * Adds up the scheduled amounts of all allocations, cash included, as Double and converts the
     * total back to Float for Money2. For example, 25.0 and 50.0 are shown as 75.0 formatted.
     */
    fun buildTotalAmount(allocations: List<Allocation>): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleXXLarge,
            text = moneyUtils.formatMoneyValue(Money2(allocations.sumOf { it.amount.toDouble() }.toFloat())),
        ).withSpacing()

    /**
     * Label placed above the total amount, which comes from buildAmountText.
     */
    fun buildTotalLabel(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.LabelMedium,
            text = resources.getString(AutoStashHomeStringIds.totalAmountLabel),
        ).withSpacing()

    /**
     * LinkTextViewModel is the imported alias for TextViewModel. Tapping the link builds the
     * disclosure sheet and hands it to the caller, which decides how to show it.
     */
    fun buildDisclosure(onDisclaimerClickListener: (BottomSheetModel.LongSheet) -> Unit): Cell<*> =
        LinkTextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(CommonStrings.disclosure),
            ctaText = resources.getString(BaseStrings.disclosureLink),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            colorRes = ThemeBridgeColorIds.colorAccent,
            listener = { onDisclaimerClickListener(buildDisclaimerSheet()) },
        ).withSpacing()

    fun buildPortfolioCashHeader(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(AutoStashHomeStringIds.portfolioCashTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withSpacing()

    /**
     * Shown in place of the total when the schedule has no allocations, using the same
     * TitleXXLarge layout so the header height stays the same.
     */
    fun buildEmptyAmount(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleXXLarge,
            text = resources.getString(AutoStashHomeStringIds.emptyAmount),
        ).withSpacing()

    /**
     * Separates the section header from the items below it in both the portfolio cash card and the
     * allocations card.
     */
    fun buildInsetDivider() = DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

    /**
     * Adds the extra 3X gap only in the empty state; otherwise it returns null and listOfNotNull
     * drops it.
     */
    private fun buildOptionalSpacer(addSpacer: Boolean) = if (addSpacer) buildSpacer3X() else null

    companion object {
        /**
         * Each object draws a random UUID once, when it is first initialized. The key therefore
         * stays the same on every rebuild within one process but differs after a restart.
         */
        sealed class ScheduleTarget(private val id: UUID = UUID.randomUUID()) {
            /**
             * Turns the same UUID into a string on each read, so every access returns an equal
             * value.
             */
            val uuid: String
                get() = id.toString()

            object FrequencyTarget : ScheduleTarget()

            object NextDateTarget : ScheduleTarget()

            object FundingSourceTarget : ScheduleTarget()
        }
    }
}
