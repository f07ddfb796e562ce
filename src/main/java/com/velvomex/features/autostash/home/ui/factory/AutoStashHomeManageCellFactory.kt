/*
 * Builds the ordered list of recycler cells for the AutoStash home manage screen from a ManageData
 * snapshot and an optional linked bank account. makeManageCells is the entry point: it stacks
 * banners, a section title, the account cards, an optional recurring-strategy block and two
 * footnote disclaimers, with spacing cells between them. The accounts section and the recurring
 * section both use makeAccountCells, which turns each account into a card whose look depends on
 * its status. Click callbacks are passed down and captured in lambdas, so each card or banner
 * hands its own account or banner back to the caller.
 */
package com.velvomex.features.autostash.home.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.createTextCell
import com.velvomex.designcomponents.cells.utils.createTitleCell
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel as DisclaimerCellModel
import com.velvomex.features.autostash.home.AutoStashHomeStrings
import com.velvomex.features.autostash.repo.domain.AccountStatus
import com.velvomex.features.autostash.repo.domain.AutoStashAccount
import com.velvomex.features.autostash.repo.domain.AutoStashStrategy
import com.velvomex.features.autostash.repo.domain.ManageData
import com.velvomex.features.autostash.repo.domain.model.Banner
import com.velvomex.utils.text.multiParagraph

/**
 * Holds no mutable state beyond its injected factories, so each call returns a newly built list.
 */
internal class AutoStashHomeManageCellFactory(
    private val resources: Resources,
    private val cellRecyclerViewFactory: CellRecyclerViewModelFactory,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val bannerCellFactory: BannerCellFactory,
) {
    fun makeManageCells(
        manageData: ManageData,
        manageAutoStashAccount: ManageExternalBankAccount?,
        onAccountClick: (AutoStashAccount) -> Unit,
        onRecurringTransferClick: (AutoStashAccount) -> Unit,
        newLinkBannerClick: (Banner) -> Unit,
        reLinkBannerClick: (ManageExternalBankAccount) -> Unit,
    ): MutableList<RecyclerCell?> {
        // The element type is nullable because the recurring block can contain a null entry when a
        // strategy has no subtitle. The order of the adds below is the order shown on screen.
        return mutableListOf<RecyclerCell?>().apply {
            addAll(makeBanners(manageData.banners, manageAutoStashAccount, newLinkBannerClick, reLinkBannerClick))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(
                makeTitleCell(resources.getString(AutoStashHomeStrings.AUTOSTASH_HOME_ACCOUNTS_SECTION_TITLE)),
            )
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            addAll(makeAccountCells(manageData.accountStrategy, onAccountClick))
            // The recurring block and its SPACE_4X gap are added only when recurringStrategy is
            // non-null. If that strategy has no accounts, the gap is still added but no cells
            // follow it.
            manageData.recurringStrategy?.let { strategy ->
                add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X))
                addAll(makeRecurringStrategyCells(strategy, onRecurringTransferClick))
            }
            // The footnotes are added on every path, so they always end the list.
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X))
            addAll(makeFootnotesSection())
        }
    }

    fun makeBanners(
        banners: List<Banner>,
        account: ManageExternalBankAccount?,
        onNewLinkClick: (Banner) -> Unit,
        onReLinkClick: (ManageExternalBankAccount) -> Unit,
    ): List<RecyclerCell> {
        // Banners from the data come first, in their given order. A re-link banner, if any, goes
        // after them.
        return mutableListOf<RecyclerCell>().apply {
            addAll(
                banners.map { banner ->
                    bannerCellFactory.makeBannerCell(banner) { onNewLinkClick(banner) }
                },
            )

            // A null account adds nothing. Of the primary actions, only RE_LINK produces a banner,
            // and its click passes this same account to onReLinkClick.
            account?.let {
                when (it.primaryAction) {
                    ManageBankAccountPrimaryAction.RE_LINK ->
                        add(
                            bannerCellFactory.makeReLinkBannerCell(
                                onClickListener = {
                                    onReLinkClick(it)
                                },
                            ),
                        )

                    else -> Unit
                }
            }
        }
    }

    fun makeAccountCells(
        strategy: AutoStashStrategy,
        onAccountClick: (AutoStashAccount) -> Unit,
    ): List<RecyclerCell> {
        // Mapping an empty list would also give an empty list, so either way a strategy with no
        // accounts adds no cards.
        return if (strategy.accounts.isEmpty()) {
            emptyList()
        } else {
            strategy.accounts.map { account ->
                makeAccountStrategyCell(account = account, onAccountClick)
            }
        }
    }

    fun makeAccountStrategyCell(
        account: AutoStashAccount,
        onClickListener: (AutoStashAccount) -> Unit,
    ): RecyclerCell {
        // Any status other than ON or PAUSED falls to OFF, so an unlisted status is shown as an
        // off card.
        val status = when (account.status) {
            AccountStatus.ON -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
            AccountStatus.PAUSED -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
            else -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.OFF
        }

        // Accounts that are off show a status text instead of a status tag
        return if (status == ListViewTwoViewModel.EndViewModel.StatusTag.Status.OFF) {
            // Off cards show the fixed "save every" label instead of account.description, and show
            // the OFF string as status text rather than a tag.
            cellRecyclerViewFactory.makeForSingleCell(
                cell = listViewTwoCellFactory.makeWithStatusText(
                    title = account.name,
                    description = resources.getString(AutoStashHomeStrings.AUTOSTASH_HOME_SETTINGS_AUTOSTASH_DETAILS_SAVE_EVERY_LABEL),
                    statusText = resources.getString(StringResources.OFF),
                    onClick = { onClickListener(account) },
                ),
                layoutType = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
        } else {
            // ON and PAUSED cards show the account's own description and a status tag, inside the
            // same material-card wrapper as off cards.
            cellRecyclerViewFactory.makeForSingleCell(
                cell = listViewTwoCellFactory.makeWithStatusTag(
                    title = account.name,
                    description = account.description,
                    status = status,
                    onClick = { onClickListener(account) },
                    layout = ListViewTwoViewHolder.Layout.DEFAULT,
                ),
                layoutType = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
            )
        }
    }

    fun makeRecurringStrategyCells(
        strategy: AutoStashStrategy,
        onAccountClick: (AutoStashAccount) -> Unit,
    ): List<RecyclerCell?> {
        // Unlike makeManageCells, an empty strategy here also drops its header, subtitle and
        // spacing.
        return if (strategy.accounts.isEmpty()) {
            emptyList()
        } else {
            // With no subtitle, the list starts as [header, null, SPACE_2X] and the account cards
            // follow, so callers must tolerate null cells. toList returns the result as a
            // read-only list.
            mutableListOf(
                makeHeaderCell(header = strategy.title),
                strategy.subtitle?.let { makeSubtitleCell(it) },
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            ).apply {
                addAll(makeAccountCells(strategy, onAccountClick))
            }.toList()
        }
    }

    /**
     * Uses the TitleSmall layout with default style, so the subtitle reads lighter than the bold
     * header.
     */
    fun makeSubtitleCell(description: CharSequence): RecyclerCell {
        return createTextCell(
            textViewModel = TextViewModel(
                layout = TextViewHolder.Layouts.TitleSmall,
                text = description,
            ),
        )
    }

    /**
     * The strategy header is bold LabelXLarge text, built as a plain text cell.
     */
    fun makeHeaderCell(header: CharSequence): RecyclerCell {
        return createTextCell(
            textViewModel = TextViewModel(
                layout = TextViewHolder.Layouts.LabelXLarge,
                text = header,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )
    }

    /**
     * The section title is built with createTitleCell rather than createTextCell, in bold
     * TitleXXLarge.
     */
    fun makeTitleCell(text: CharSequence): RecyclerCell {
        return createTitleCell(
            textViewModel = TextViewModel(
                layout = TextViewHolder.Layouts.TitleXXLarge,
                text = text,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )
    }

    /**
     * Returns exactly two disclaimers. The first is built through multiParagraph with bold,
     * colored keyword spans; the second is a plain resource string.
     */
    fun makeFootnotesSection(): List<DisclaimerCellModel> {
        return listOf(
            DisclaimerCellModel(
                layout = DisclaimerViewHolder.Layout.DEFAULT,
                text = multiParagraph(resources) {
                    paragraph(
                        text = StringResources.AUTOSTASH_HOME_FINE_PRINT_ACCOUNTS_MAX,
                        boldForegroundColorSpans = BanjoStrings.AUTOSTASH_HOME_FINE_PRINT_ACCOUNTS_MAX_KEYWORDS,
                    )
                },
            ),
            DisclaimerCellModel(
                layout = DisclaimerViewHolder.Layout.DEFAULT,
                text = resources.getString(BanjoStrings.AUTOSTASH_HOME_FINE_PRINT_NOT_BANKS),
            ),
        )
    }
}
