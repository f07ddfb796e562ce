/*
 * Builds the cell lists for the account selector sheet. createHoldingsContent is the entry point:
 * it picks a title by mode, makes one radio cell per account and a CTA button, then puts spacers,
 * icon, title, account cells and an optional tooltip into the scrolling cells and the CTA into
 * separate footer cells. The returned AccountSelectorCellListModel gets the radio cells in its
 * checkableGroup. Cells get fixed keys: account cells use their account id, the CTA and tooltip
 * use UUIDs held by the companion object. Those UUIDs are made once per process, so rebuilt lists
 * reuse the same keys.
 */
package com.velvomex.features.invest.accountselector.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.invest.accountselector.AccountSelectorStrings
import com.velvomex.features.invest.accountselector.domain.model.CurrentHoldingsAccount
import com.velvomex.features.invest.accountselector.model.AccountId
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.accountselector.ui.mvvm.model.AccountSelectorCellListModel
import com.velvomex.features.invest.accountselector.ui.viewholder.ContainerToolTipViewHolder
import com.velvomex.features.invest.accountselector.ui.viewmodel.ContainerToolTipAdapter
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.MoneyFormatter
import java.util.UUID

internal class AccountSelectorCellFactory(
    private val resources: Resources,
    private val moneyFormatter: MoneyFormatter,
    private val listViewTwoCellFactory: ListViewTwoModelFactory
) {
    fun createHoldingsContent(
        transactionCard: TransactionCard,
        selectorMode: AccountSelectorMode,
        accounts: List<CurrentHoldingsAccount>,
        selectedAccountId: AccountId?,
        showRoboTooltip: Boolean,
        onPrimaryCtaClickListener: () -> Unit,
        onAccountCellClickListener: (accountItem: RadioButtonCellModel) -> Unit,
        onRoboTooltipClickListener: () -> Unit
    ): AccountSelectorCellListModel {
        // The when covers every sealed subtype, so adding a mode breaks the build until it gets a
        // branch. Each format string takes the card name first and the ticker symbol second.
        val sheetTitle = when (selectorMode) {
            is AccountSelectorMode.StandardMode ->
                resources.getString(
                    AccountSelectorStrings.standardModeTitle,
                    transactionCard.name,
                    transactionCard.tickerSymbol
                )

            is AccountSelectorMode.RolloverMode ->
                resources.getString(
                    AccountSelectorStrings.rolloverModeTitle,
                    transactionCard.name,
                    transactionCard.tickerSymbol
                )

            is AccountSelectorMode.ReviewMode ->
                resources.getString(
                    AccountSelectorStrings.reviewModeTitle,
                    transactionCard.name,
                    transactionCard.tickerSymbol
                )
        }
        // This same list is added to cellList and passed to checkableGroup.setItems below, so the
        // group holds the cells that are shown.
        val accountCellList = createAccountCells(
            accounts = accounts,
            selectedAccountId = selectedAccountId,
            listener = onAccountCellClickListener
        )
        // primaryCta gets ctaCell itself, while the footer gets the result of withBottomSpacing on
        // it.
        val ctaCell = createCtaButton(
            selectedAccountId = selectedAccountId,
            listener = onPrimaryCtaClickListener
        )

        // Order matters for display. Example: two accounts with showRoboTooltip true give spacer,
        // icon, spacer, title, spacer, two account cells, a 4X spacer and the tooltip card, 9
        // cells. Without the tooltip that is 7, and with no accounts and no tooltip it is 5.
        val cellList = buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            // The icon is loaded from the card's icon90x90a URL and shown at SIZE_64.
            add(
                ImageResourceViewModel(
                    layout = ImageViewHolderNew.Layouts.DEFAULT_IMAGE,
                    mediaResource = IconResource.UrlResource(
                        url = transactionCard.icon90x90a,
                        iconsSize = IconSize.SIZE_64
                    )
                )
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(
                TextViewModel(
                    layout = TextViewHolder.Layouts.TitleMedium,
                    textStyle = TextViewHolder.TextStyle.BOLD,
                    text = sheetTitle,
                    ctaText = "",
                    colorRes = 2,
                    listener = {},
                ).withSpacing()
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            addAll(accountCellList)
            // Tooltip cells come only after the account cells, and only when the flag is set.
            if (showRoboTooltip) {
                addAll(
                    createRoboTooltipCells(
                        onRoboTooltipClickListener = onRoboTooltipClickListener
                    )
                )
            }
        }

        // The footer is kept apart from the scrolling cells: the CTA sits between two 2X spacers.
        val ctaCellList = buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(ctaCell.withBottomSpacing(ThemeDrawableIds.dimenRadiusSmall))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }

        return AccountSelectorCellListModel(
            cells = cellList,
            footerCells = ctaCellList,
            primaryCta = ctaCell,
        ).apply {
            // Registration runs in apply, after construction, so the group is filled before the
            // model is returned.
            checkableGroup.setItems(accountCellList)
        }
    }

    /**
     * Returns one cell per account in input order. An empty list gives no cells. A null selection
     * leaves every cell unchecked.
     */
    fun createAccountCells(
        accounts: List<CurrentHoldingsAccount>,
        selectedAccountId: AccountId?,
        listener: (accountItem: RadioButtonCellModel) -> Unit
    ): List<RadioButtonCellModel> {
        return accounts.map { account ->
            createAccountCell(
                account = account,
                selectedAccountId = selectedAccountId,
                listener = listener
            )
        }
    }

    /**
     * A cell is checked only when its accountId == selectedAccountId. The whole account is stored
     * as tag, so a listener that gets the RadioButtonCellModel can read the account from it. The
     * body places the formatted balance in the accountBalance string. The key comes from
     * accountId.id, so two accounts with the same id would share a key.
     */
    private fun createAccountCell(
        account: CurrentHoldingsAccount,
        selectedAccountId: AccountId?,
        listener: (accountItem: RadioButtonCellModel) -> Unit
    ) = RadioButtonCellModel(
        tag = account,
        title = account.title,
        body = resources.getString(
            AccountSelectorStrings.accountBalance,
            moneyFormatter.formatMoney(account.currentValue)
        ),
        checked = account.accountId == selectedAccountId,
        onSelected = listener
    ).apply { setUniqueKey(account.accountId.id.toString()) }

    /**
     * The button is enabled only when a selection exists: null gives a disabled button. Its key is
     * the PlaceholderState UUID, which stays the same on every call within a process.
     */
    fun createCtaButton(selectedAccountId: AccountId?, listener: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            text = resources.getString(StringResources.gotItButton),
            enabled = selectedAccountId != null,
            listener = listener
        ).apply { setUniqueKey(Identified.PlaceholderState.uuidString) }
    }

    /**
     * Returns exactly two cells: a 4X spacer, then the tooltip card.
     */
    fun createRoboTooltipCells(onRoboTooltipClickListener: () -> Unit) = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        createRoboTooltipCell(onClick = onRoboTooltipClickListener)
    )

    /**
     * The card shows the robo tooltip title and body with a 48-size leading icon and a tooltip
     * icon with no size given. Its clicks go to onClick. The key is set on the adapter before
     * withSpacing, so it belongs to the adapter and not to what withSpacing returns.
     */
    private fun createRoboTooltipCell(onClick: () -> Unit): Cell<*> {
        return ContainerToolTipAdapter(
            layout = ContainerToolTipViewHolder.Layouts.CARD,
            model = listViewTwoCellFactory.createListViewTwoModel(
                header = resources.getString(AccountSelectorStrings.roboTooltipTitle),
                description = resources.getString(AccountSelectorStrings.roboTooltipBody),
                leadingIcon = IconResource.DrawableRes(
                    drawableRes = DrawableResources.defaultIcon,
                    iconsSize = IconSize.SIZE_48,
                ),
                showDivider = false
            ),
            tooltipIcon = IconResource.DrawableRes(
                drawableRes = DrawableResources.defaultIcon,
            ),
            clickListener = onClick
        ).apply { setUniqueKey(Identified.EmptyState.uuidString) }.withSpacing()
    }

    /**
     * Each object's UUID is drawn when that object first initializes. It stays the same for the
     * rest of the process and differs on the next run.
     */
    private companion object {
        // Keys generated once per process for cells that appear at most once in the list.
        sealed class Identified(private val uuid: UUID = UUID.randomUUID()) {
            object EmptyState : Identified()
            object PlaceholderState : Identified()

            val uuidString: String
                get() = uuid.toString()
        }
    }
}
