/*
 * Builds the ordered cell models for a money-movement screen: four titled table sections (direct
 * deposit, transfers, ATM, account info), then a spacer and a disclaimer. buildSections is the
 * entry point. It calls one builder per section, and each section builder calls its row builders,
 * joins the rows with dividers and wraps them in a table from CellListFactory. Most feature rows
 * read CheckingAccountStore's lock state at build time to set isEnabled, and several also drop
 * their click handler through gateClickListener. The direct deposit and recurring transfer rows
 * change shape based on the optional model passed in, and section and row ids come from the
 * UniqueId singletons.
 */
package com.velvomex.features.checking.movemoney.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel
import com.velvomex.features.checking.integration.aggregator.TransferAndDirectDepositAggregator
import com.velvomex.features.checking.integration.model.DirectDepositStatus
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.movemoney.MoveMoneyResources
import com.velvomex.features.checking.movemoney.util.MoveMoneyStrings
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.features.checking.shared.util.AccountTextFormatter
import com.velvomex.features.checking.shared.util.RecentDirectDepositPredicate
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import java.util.UUID

class MoveMoneyCellFactory constructor(
    private val disclosureFactory: MoveMoneyStrings,
    private val resources: Resources,
    private val accountManager: CheckingAccountStore,
    private val textFormatUtils: AccountTextFormatter,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    isDirectDepositOnPredicate: RecentDirectDepositPredicate
) {
    /**
     * Drives two decisions about one status: buildDirectDepositCell uses it to pick the On or Off
     * strings, and createDirectDepositCell uses it to pick the CTA variant. Both call the same
     * test, so the label and the cell shape always agree.
     */
    private val directDepositPredicate = isDirectDepositOnPredicate

    fun buildSections(
        moveMoneyModel: TransferAndDirectDepositAggregator.MoveMoneyModel?,
        transferMoneyClickListener: () -> Unit,
        directDepositClickListener: () -> Unit,
        findAtmsClickListener: () -> Unit,
        transferOutClickListener: () -> Unit,
        recurringTransferClickListener: () -> Unit,
        checkDepositClickListener: () -> Unit,
        accountNumberClickListener: () -> Unit,
        routingNumberClickListener: () -> Unit,
        cashLoadingClickListener: () -> Unit
    ): List<Cell<*>> {

        // The list order is the display order. A null moveMoneyModel is allowed and only affects
        // the direct deposit section, whose status and transfer both become null.
        return listOf(
            buildDirectDepositSection(
                moveMoneyModel,
                directDepositClickListener,
                recurringTransferClickListener
            ),
            buildTransferSection(
                transferMoneyClickListener,
                checkDepositClickListener,
                cashLoadingClickListener
            ),
            buildAtmSection(findAtmsClickListener, transferOutClickListener),
            buildAccountSection(accountNumberClickListener, routingNumberClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            buildDisclaimerCell()
        )
    }

    fun buildDirectDepositSection(
        moveMoneyModel: TransferAndDirectDepositAggregator.MoveMoneyModel?,
        directDepositClickListener: () -> Unit,
        recurringTransferClickListener: () -> Unit
    ): CellRecyclerViewCellModel {
        // addDividers runs on the rows before they are wrapped, so dividers sit only between rows
        // inside this table and not between sections.
        val cells = listOf(
            buildDirectDepositCell(moveMoneyModel?.directDepositStatus, directDepositClickListener),
            buildRecurringTransferCell(
                moveMoneyModel?.recurringTransfer,
                recurringTransferClickListener
            )
        )
            .addDividers()

        return cellRecyclerViewModelFactory.buildTable(
            headerTitle = resources.getString(MoveMoneyResources.directDepositSectionTitle),
            list = cells,
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.directDepositIcon,
                colorResource = ResourceValue.Attribute(attrRes = ThemeAttributes.sectionIconColor)
            ),
            headerLayout = TableHeaderViewHolder.Layout.Header2
        ).apply {
            // Assigned after buildTable so the section keeps the same id on every rebuild within
            // the process.
            itemId = UniqueId.DIRECT_DEPOSIT_SECTION.id
        }
    }

    /**
     * Shares the MONEY_TRANSFER lock with buildTransferOutCell, so locking that feature disables
     * both rows and removes both click handlers.
     */
    fun buildTransferMoneyCell(clickListener: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.transferMoneyTitle),
            description = resources.getString(MoveMoneyResources.transferMoneySubtitle),
            onClick = gateClickListener(CheckingAccountFeature.MONEY_TRANSFER, clickListener),
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.MONEY_TRANSFER)
        ).apply {
            itemId = UniqueId.TRANSFER_MONEY_CELL.id
        }

    /**
     * Picks one of three cell shapes from the status. Null gives a plain row whose onClick is the
     * listener as given, and offLabel is not shown. A status that passes directDepositPredicate
     * gives a row with a primary CTA. Any other status gives a secondary CTA. In every branch the
     * lock on DIRECT_DEPOSIT_INFO only sets isEnabled.
     */
    private fun createDirectDepositCell(
        status: DirectDepositStatus?,
        titleText: CharSequence,
        onLabel: String,
        offLabel: String,
        clickListener: () -> Unit
    ): ListViewTwoViewModel = when {
        // Null is checked first because directDepositPredicate.test takes a non-null status.
        status == null -> listViewTwoCellFactory.createListViewTwoModel(
            header = titleText,
            description = onLabel,
            onClick = clickListener,
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.DIRECT_DEPOSIT_INFO)
        )
        directDepositPredicate.test(status) -> listViewTwoCellFactory.createListViewTwoWithCta(
            header = titleText,
            description = onLabel,
            ctaText = offLabel,
            ctaListener = clickListener,
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.DIRECT_DEPOSIT_INFO)
        )
        else -> listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
            header = titleText,
            description = onLabel,
            ctaText = offLabel,
            ctaListener = clickListener,
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.DIRECT_DEPOSIT_INFO)
        )
    }

    /**
     * Despite their names, onLabel carries the primary text and offLabel the secondary (CTA) text
     * for whichever state applies. With a null status, both strings are the Off pair and only the
     * Off primary text is displayed. With a status the predicate accepts, the On primary becomes
     * the description and the On secondary becomes the CTA text.
     */
    fun buildDirectDepositCell(
        status: DirectDepositStatus?,
        clickListener: () -> Unit
    ): ListViewTwoViewModel {
        var statusOnPrimary = MoveMoneyResources.directDepositOnPrimary
        var statusOnSecondary = MoveMoneyResources.directDepositOnSecondary
        // Null and a rejected status both fall back to the Off strings. Null still differs later,
        // because it produces a row with no CTA.
        if (status == null || !directDepositPredicate.test(status)) {
            statusOnPrimary = MoveMoneyResources.directDepositOffPrimary
            statusOnSecondary = MoveMoneyResources.directDepositOffSecondary
        }

        val titleText = resources.getString(MoveMoneyResources.directDepositTitle)
        val onLabel = resources.getString(statusOnPrimary)
        val offLabel = resources.getString(statusOnSecondary)

        return createDirectDepositCell(
            status = status,
            titleText = titleText,
            onLabel = onLabel,
            offLabel = offLabel,
            clickListener = clickListener
        ).apply {
            // The id is applied to whichever of the three shapes was returned, so all direct
            // deposit variants share DIRECT_DEPOSIT_CELL.
            itemId = UniqueId.DIRECT_DEPOSIT_CELL.id
        }
    }

    /**
     * Returns a plain row when there is no transfer. Otherwise it returns a row with a status tag
     * that mirrors the transfer's status. Both paths gate the click and set isEnabled on the
     * RECURRING_TRANSFER lock.
     */
    fun buildRecurringTransferCell(
        transfer: RecurringTransfer?,
        clickListener: () -> Unit
    ): Cell<*> {
        // This early return skips the apply block below, so the no-transfer row never receives
        // RECURRING_TRANSFER_CELL as its itemId.
        transfer ?: return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.recurringTransferTitle),
            description = resources.getString(MoveMoneyResources.recurringTransferSubtitle),
            onClick = gateClickListener(CheckingAccountFeature.RECURRING_TRANSFER, clickListener),
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.RECURRING_TRANSFER)
        )

        // This when is an expression without else, so it must stay exhaustive. A new
        // RecurringTransferStatus value will not compile until a tag mapping is added here.
        val tagStatus = when (transfer.status) {
            RecurringTransferStatus.ON -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
            RecurringTransferStatus.PAUSED -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
        }

        val titleText = resources.getString(MoveMoneyResources.recurringTransferTitle)
        val secondaryText = resources.getString(MoveMoneyResources.recurringTransferSubtitle)

        return listViewTwoCellFactory.createListViewTwoWithStatus(
            header = titleText,
            description = secondaryText,
            status = tagStatus,
            onClick = gateClickListener(CheckingAccountFeature.RECURRING_TRANSFER, clickListener),
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.RECURRING_TRANSFER)
        ).apply {
            itemId = UniqueId.RECURRING_TRANSFER_CELL.id
        }
    }

    // Hands out the listener only when isFeatureLocked reports the feature as unlocked.
    private fun gateClickListener(
        feature: CheckingAccountFeature,
        listener: () -> Unit
    ): (() -> Unit)? = listener.takeUnless { accountManager.isFeatureLocked(feature) }

    fun buildTransferOutCell(clickListener: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.transferOutTitle),
            description = resources.getString(MoveMoneyResources.transferOutSubtitle),
            onClick = gateClickListener(CheckingAccountFeature.MONEY_TRANSFER, clickListener),
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.MONEY_TRANSFER)
        ).apply {
            itemId = UniqueId.TRANSFER_OUT_CELL.id
        }

    fun buildTransferSection(
        transferMoneyClickListener: () -> Unit,
        checkDepositClickListener: () -> Unit,
        cashLoadingClickListener: () -> Unit
    ): Cell<*> {
        // The rows appear in this order: transfer money, cash reload, then mobile deposit. Each
        // row is gated by its own feature lock.
        val cells = listOf(
            buildTransferMoneyCell(transferMoneyClickListener),
            buildCashReloadCell(cashLoadingClickListener),
            buildMrdcCell(checkDepositClickListener)
        )
            .addDividers()

        return cellRecyclerViewModelFactory.buildTable(
            headerTitle = resources.getString(MoveMoneyResources.transferSectionTitle),
            list = cells,
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.transferIcon,
                colorResource = ResourceValue.Attribute(attrRes = ThemeAttributes.sectionIconColor)
            ),
            headerLayout = TableHeaderViewHolder.Layout.Header2
        ).apply {
            itemId = UniqueId.TRANSFER_SECTION.id
        }
    }

    /**
     * Gated and enabled by the CASH_RELOAD lock alone, independently of the other rows in the
     * transfer section.
     */
    fun buildCashReloadCell(clickListener: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.cashReloadTitle),
            description = resources.getString(MoveMoneyResources.cashReloadSubtitle),
            onClick = gateClickListener(CheckingAccountFeature.CASH_RELOAD, clickListener),
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.CASH_RELOAD)
        ).apply {
            itemId = UniqueId.CASH_RELOAD_CELL.id
        }

    /**
     * Only the subtitle comes from CommonStrings; the title and lock checks follow the same
     * pattern as the other gated rows.
     */
    fun buildMrdcCell(clickListener: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.mrdcTitle),
            description = resources.getString(CommonStrings.mrdcSubtitle),
            onClick = gateClickListener(CheckingAccountFeature.MRDC, clickListener),
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.MRDC)
        ).apply {
            itemId = UniqueId.MRDC_CELL.id
        }

    fun buildAtmSection(
        findAtmsClickListener: () -> Unit,
        transferOutClickListener: () -> Unit
    ): Cell<*> {
        // The build order here does not matter. The listOf below decides the display order, which
        // puts transfer out above the ATM locator.
        val atmCell = buildAtmLocatorCell(findAtmsClickListener)
        val transferOutCell = buildTransferOutCell(transferOutClickListener)

        val cells = listOf(transferOutCell, atmCell)
            .addDividers()

        return cellRecyclerViewModelFactory.buildTable(
            headerTitle = resources.getString(MoveMoneyResources.atmSectionTitle),
            list = cells,
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.atmIcon,
                colorResource = ResourceValue.Attribute(attrRes = ThemeAttributes.sectionIconColor)
            ),
            headerLayout = TableHeaderViewHolder.Layout.Header2
        ).apply {
            itemId = UniqueId.ATM_SECTION.id
        }
    }

    /**
     * Gated and enabled by ATM_LOCATOR, so locking it leaves the transfer-out row in the same
     * section unaffected.
     */
    fun buildAtmLocatorCell(clickListener: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.atmLocatorTitle),
            description = resources.getString(MoveMoneyResources.atmLocatorSubtitle),
            onClick = gateClickListener(CheckingAccountFeature.ATM_LOCATOR, clickListener),
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.ATM_LOCATOR)
        ).apply {
            itemId = UniqueId.ATM_LOCATOR_CELL.id
        }

    fun buildAccountSection(
        accountNumberClickListener: () -> Unit,
        routingNumberClickListener: () -> Unit
    ): Cell<*> {
        // The display order is account number, routing number, then the second info row before the
        // first. None of these rows is lock-gated, and none receives an itemId.
        val cells = listOf(
            buildAccountNumberCell(accountNumberClickListener),
            buildRoutingNumberCell(routingNumberClickListener),
            buildSecondInfoCell(),
            buildFirstInfoCell()
        )
            .addDividers()

        return cellRecyclerViewModelFactory.buildTable(
            headerTitle = resources.getString(MoveMoneyResources.accountInfoSectionTitle),
            list = cells,
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.accountInfoIcon,
                colorResource = ResourceValue.Attribute(attrRes = ThemeAttributes.sectionIconColor)
            ),
            headerLayout = TableHeaderViewHolder.Layout.Header2
        ).apply {
            itemId = UniqueId.ACCOUNT_INFO_SECTION.id
        }
    }

    /**
     * Requires getFirstAccount to return an account with a non-null accountNumber. Otherwise the
     * !! throws a NullPointerException, which aborts the whole buildSections call. The CTA
     * listener is passed through without any lock check.
     */
    fun buildAccountNumberCell(clickListener: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoWithCta(
            header = resources.getString(MoveMoneyResources.accountNumberTitle),
            description = textFormatUtils.formatCardNumber(accountManager.getFirstAccount()!!.accountNumber!!),
            ctaText = resources.getString(StringResources2.numberCtaLabel),
            ctaListener = clickListener
        )

    /**
     * Has the same precondition as buildAccountNumberCell, but for routingNumber. Both rows read
     * getFirstAccount separately, so each makes its own call.
     */
    fun buildRoutingNumberCell(clickListener: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoWithCta(
            header = resources.getString(MoveMoneyResources.routingNumberTitle),
            description = textFormatUtils.formatRoutingNumber(accountManager.getFirstAccount()!!.routingNumber!!),
            ctaText = resources.getString(StringResources2.numberCtaLabel),
            ctaListener = clickListener
        )

    /**
     * A static row with no click handler and no enabled flag, so it uses whatever defaults
     * createListViewTwoModel provides.
     */
    fun buildFirstInfoCell(): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.firstInfoTitle),
            description = resources.getString(StringIds.firstInfoDetail)
        )

    fun buildSecondInfoCell(): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(MoveMoneyResources.secondInfoTitle),
            description = resources.getString(StringIds.secondInfoDetail)
        )

    /**
     * The disclaimer has no action, and its text comes from MoveMoneyStrings.getDisclaimerText at
     * each build.
     */
    fun buildDisclaimerCell(): DisclaimerViewModel =
        DisclaimerViewModel(
            layout = DisclaimerViewHolder.Layout.DEFAULT,
            disclaimerText = disclosureFactory.getDisclaimerText(),
            action = null,
        ).apply {
            // RANDOM_ID is a singleton object, so every disclaimer built in the same process gets
            // the same id.
            itemId = UniqueId.RANDOM_ID.id
        }

    companion object {

        /**
         * Each subclass is a Kotlin object, so the default UUID argument is evaluated once, when
         * that object is first initialized, and then kept for the life of the process. Ids
         * therefore stay stable across rebuilds within one run, which lets list diffing match
         * cells, but they change after a process restart. Two different objects get distinct
         * random UUIDs.
         */
        sealed class UniqueId(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * Each read converts the stored UUID to a string; the UUID itself does not change.
             */
            val id: String
                get() = uuid.toString()

            // Identifier backed by a freshly generated UUID.
            object RANDOM_ID : UniqueId()
            object DIRECT_DEPOSIT_SECTION : UniqueId()
            object TRANSFER_MONEY_CELL : UniqueId()
            object DIRECT_DEPOSIT_CELL : UniqueId()
            object RECURRING_TRANSFER_CELL : UniqueId()
            object TRANSFER_OUT_CELL : UniqueId()
            object TRANSFER_SECTION : UniqueId()
            object CASH_RELOAD_CELL : UniqueId()
            object MRDC_CELL : UniqueId()
            object ATM_SECTION : UniqueId()
            object ATM_LOCATOR_CELL : UniqueId()
            object ACCOUNT_INFO_SECTION : UniqueId()
        }

    }

}
