/*
 * Assembles the cells for the auto-stash manage screen. createManageCells is the entry point and
 * returns, in order, banner cells, a title, the set-schedule account cards, an optional
 * recurring-transfer section and two disclaimers, separated by spacing cells. Account cards come
 * from createAccountCell, which picks a card style from the account status, and banners are
 * delegated to BannerCellFactory. The click callbacks passed in are captured in the cells and
 * called with the clicked account or banner, and the factory keeps no state between calls.
 */
package com.velvomex.features.autostash.home.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel
import com.velvomex.features.autostash.home.AutoStashHomeStringIds
import com.velvomex.features.autostash.repo.domain.AccountStatus
import com.velvomex.features.autostash.repo.domain.AutoStashHomeAccount2
import com.velvomex.features.autostash.repo.domain.AutoStashHomeManage2
import com.velvomex.features.autostash.repo.domain.AutoStashHomeStrategy2
import com.velvomex.features.autostash.repo.domain.model.Banner as Banner2
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.text.buildText

internal class ManageCellFactory(
    private val resources: Resources,
    private val cellRecyclerFactory: CellListFactory,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val bannerCellFactory: BannerCellFactory,
) {

    /**
     * Returns no cells for a strategy with no accounts; otherwise it returns one card per account,
     * keyed by that account's title.
     */
    fun getAccountCells(
        strategy: AutoStashHomeStrategy2,
        onAccountClick: (AutoStashHomeAccount2) -> Unit,
    ): List<Cell<*>> = if (strategy.accounts.isEmpty()) {
        emptyList()
    } else {
        buildAccountCells(strategy, onAccountClick)
    }

    fun createAccountCell(
        account: AutoStashHomeAccount2,
        onClickListener: (AutoStashHomeAccount2) -> Unit,
    ): CellRecyclerViewCellModel {
        // Maps the status to a tag: for example, PAUSED gives a PAUSED tag, while any status other
        // than ON or PAUSED becomes OFF and so takes the CTA branch below.
        val status = when (account.status) {
            AccountStatus.ON -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
            AccountStatus.PAUSED -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
            // Every other status renders as off.
            else -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.OFF
        }
        // An off account gets a card with a fixed subtitle and a button instead of its own
        // description. Both branches call onClickListener with the same account, from the button
        // here or from the whole row in the other branch.
        return if (status == ListViewTwoViewModel.EndViewModel.StatusTag.Status.OFF) {
            cellRecyclerFactory.buildSingleCell(
                cell = listViewTwoCellFactory.createListViewTwoWithCta(
                    header = account.title,
                    description = resources.getString(AutoStashHomeStringIds.accountOffSubtitle),
                    ctaText = resources.getString(StringResources2.accountOffButtonText),
                    ctaListener = { onClickListener(account) },
                ),
                layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
        } else {
            cellRecyclerFactory.buildSingleCell(
                cell = listViewTwoCellFactory.createListViewTwoWithStatus(
                    header = account.title,
                    description = account.description,
                    status = status,
                    onClick = { onClickListener(account) },
                    layout = ListViewTwoViewHolder.Layout.DEFAULT,
                ),
                layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
        }
    }

    /**
     * filterIsInstance keeps only elements that are AutoStashHomeAccount2, so any other entries in
     * the list produce no card. Each cell is keyed by its account title, so accounts with
     * duplicate titles share a key.
     */
    private fun buildAccountCells(
        strategy: AutoStashHomeStrategy2,
        onAccountClick: (AutoStashHomeAccount2) -> Unit,
    ): List<Cell<*>> {
        return strategy.accounts.filterIsInstance<AutoStashHomeAccount2>()
            .map { account ->
                createAccountCell(account, onAccountClick)
                    .apply { setUniqueKey(account.title) }
            }
    }

    /**
     * Builds the section in this order: the header, the description if present, a 2x space, then
     * the account cards.
     */
    fun createRecurringTransferCells(
        strategy: AutoStashHomeStrategy2,
        onAccountClick: (AutoStashHomeAccount2) -> Unit,
    ): List<Cell<*>> {
        // An empty account list yields no section at all, not even the header.
        if (strategy.accounts.isEmpty()) return emptyList()
        return buildList {
            this.add(createHeaderCell(strategy.title))
            strategy.description?.let { this.add(createDescriptionCell(it)) }
            this.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            val accountCells = buildAccountCells(strategy, onAccountClick)
            this.addAll(accountCells)
        }
    }

    /**
     * A bold extra-large title with the divider color, keyed by its text.
     */
    fun createTitleCell(text: CharSequence) = TextViewModel2(
        text = text,
        layout = TextViewHolder.Layouts.TitleXXLarge,
        textStyle = TextViewHolder.TextStyle.BOLD,
    )
        .withDividerColor()
        .apply { setUniqueKey(text.toString()) }

    fun createManageCells(
        manageData: AutoStashHomeManage2,
        account: ManageExternalBankAccount?,
        onAccountClick: (AutoStashHomeAccount2) -> Unit,
        onRecurringTransferClick: (AutoStashHomeAccount2) -> Unit,
        newLinkBannerClick: (Banner2) -> Unit,
        reLinkBannerClick: (ManageExternalBankAccount) -> Unit,
    ): List<Cell<*>> {
        return buildList {
            // Banners
            addAll(createBannerCells(manageData.banners.filterIsInstance<Banner2>(), account, newLinkBannerClick, reLinkBannerClick))

            // Accounts
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            add(createTitleCell(resources.getString(AutoStashHomeStringIds.manageTitle)))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            // Account cards here report clicks to onAccountClick, while the recurring-transfer
            // cards below use onRecurringTransferClick, so the same account type reaches a
            // different handler depending on its section.
            addAll(getAccountCells(manageData.setSchedule, onAccountClick))

            // Recurring transfers
            manageData.recurringTransfer?.let {
                // A recurring transfer with no accounts still adds this 4x space, because
                // createRecurringTransferCells then returns an empty list.
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
                addAll(createRecurringTransferCells(it, onRecurringTransferClick))
            }

            // Disclaimer
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            // The disclaimers always close the list, even when there are no banners or accounts.
            addAll(createDisclaimerCells())
        }
    }

    fun createDisclaimerCells(): List<DisclaimerViewModel> {
        // The first disclaimer combines two string resources into one text through buildText; the
        // second is a single string.
        val spannableMessage = buildText(resources) {
            appendResources(StringResources2.disclaimerFirstParagraph, CommonStrings.disclaimerSecondParagraph)
        }
        return listOf(
            DisclaimerViewModel(
                layout = DisclaimerViewHolder.Layout.DEFAULT,
                disclaimerText = spannableMessage,
            ),
            DisclaimerViewModel(
                layout = DisclaimerViewHolder.Layout.DEFAULT,
                disclaimerText = resources.getString(CommonStrings.additionalDisclaimer),
            ),
        )
    }

    /**
     * Uses the small title style and adds bottom spacing, as the header cell below also does.
     */
    fun createDescriptionCell(description: CharSequence) =
        TextViewModel2(text = description, layout = TextViewHolder.Layouts.TitleSmall).withBottomSpacing()

    /**
     * The header uses the bold extra-large label style, which sets it apart from the description
     * under it.
     */
    fun createHeaderCell(header: CharSequence) =
        TextViewModel2(
            text = header,
            layout = TextViewHolder.Layouts.LabelXLarge,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withBottomSpacing()

    fun createBannerCells(
        banners: List<Banner2>,
        account: ManageExternalBankAccount?,
        onNewLinkClick: (Banner2) -> Unit,
        onReLinkClick: (ManageExternalBankAccount) -> Unit,
    ): List<Cell<*>> = buildList {
        addAll(
            banners.map { banner ->
                bannerCellFactory.createBannerCell(banner) {
                    onNewLinkClick(banner)
                }
            },
        )
        // The confirm-bank-link banner is added after the other banners only when an external
        // account is given and its primary action is RE_LINK; a null account adds nothing.
        account?.takeIf {
            it.primaryAction == ManageBankAccountPrimaryAction.RE_LINK
        }?.let {
            add(element = bannerCellFactory.createConfirmBankLinkCell { onReLinkClick(it) })
        }
    }
}
