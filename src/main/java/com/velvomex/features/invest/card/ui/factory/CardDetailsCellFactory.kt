/*
 * Turns investment-card domain data into the ordered list of recycler cells for a card details
 * screen. It builds holding summaries per account, auto-stash status or promotion cells, a
 * custodian section and recent-transaction blocks. makeAccountCells splits accounts into
 * non-custodian and custodian groups, runs each account through makePositionViewModel, and appends
 * the custodian cells after a heading. makePortfolioTransactions works the same way per account
 * through makeTransaction. Clicks are not handled here: every cell carries lambdas that call the
 * listeners the caller passes in, and glossary terms and bottom-sheet models are resolved only
 * when a cell is tapped.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource.IdResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.factory.DialogFactory as GlossaryFactory
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PromotedBehaviorTileMediumViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.TextCellModel as CaptionCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel as IconLinkCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.card.CardStringResources
import com.velvomex.features.invest.card.domain.model.Account2 as Account
import com.velvomex.features.invest.card.domain.model.AccountId2 as AccountId
import com.velvomex.features.invest.card.domain.model.AccountType
import com.velvomex.features.invest.card.domain.model.AutoStash
import com.velvomex.features.invest.card.domain.model.Holding
import com.velvomex.features.invest.card.domain.model.InvestmentCard
import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.Transaction
import com.velvomex.features.invest.card.ui.viewholder.PortfolioPositionViewHolder
import com.velvomex.features.invest.card.ui.viewholder.TransactionContainerViewHolder
import com.velvomex.features.invest.card.ui.viewmodel.PortfolioPositionViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TransactionContainerViewModel
import com.velvomex.features.invest.card.ui.viewmodel.TransactionViewModel
import com.velvomex.features.invest.card.utils.CardInvestUtils
import com.velvomex.features.invest.card.utils.model.GlossaryModel
import com.velvomex.features.invest.card.utils.model.HoldingModel
import com.velvomex.features.invest.card.utils.predicate.AutoStashPredicate
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.ui.GlossaryState as GlossaryTerm
/**
 * Holds only injected collaborators and keeps no mutable state; each builder reads string
 * resources and formatters through them and returns new cell models on every call, so methods can
 * be called in any order.
 */
internal class CardDetailsCellFactory(
    private val resources: Resources,
    private val cardInvestUtils: CardInvestUtils,
    private val spanUtils: SpanUtils,
    private val investUtils: InvestUtils,
    private val glossaryModelFactory: GlossaryFactory,
    private val textFormatUtils: TextFormatUtils2,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val autoStashPredicate: AutoStashPredicate,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
) {

    /**
     * Returns null when the account has no holding, so callers use mapNotNull to skip such
     * accounts. Otherwise it returns the position cell, then an optional auto-stash cell, then an
     * optional divider. The layout defaults to DEFAULT, and makeCustodianSection passes CUSTODIAN.
     */
    fun makePositionViewModel(
        card: InvestmentCard,
        account: Account,
        autoStashUpSellListener: (AccountId, AutoStash?) -> Unit,
        glossaryListener: (GlossaryTerm) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
        type: PortfolioPositionViewHolder.Layout = PortfolioPositionViewHolder.Layout.DEFAULT,
    ): List<RecyclerCell>? {
        return account.holding?.let { holding ->
            val portfolioPositionViewModel = PortfolioPositionViewModel(
                layout = type,
                holdingModel = makeHoldingModel(
                    card,
                    account.accountName,
                    holding,
                ),
                glossaryModel = getGlossaryModel(
                    card,
                    glossaryListener,
                    onBottomSheetCtaClickListener
                ),
            )

            // Picks the auto-stash cell in order: robo personal brokerage accounts get none, an
            // account the predicate accepts gets the status row, and any other account gets the
            // promotion tile.
            val autoStashViewModel = when {
                // Robo personal brokerage accounts show no auto-stash cell
                account.accountType == AccountType.ROBO_PERSONAL_BROKERAGE -> {
                    null
                }
                autoStashPredicate.shouldShowAutoStash(account.autoStash) -> {
                    // The !! relies on the predicate accepting only a non-null auto-stash; the
                    // status row then reports that auto-stash's frequency and amount.
                    makeAutoStashViewModel(account.autoStash!!, account.accountId, autoStashUpSellListener)
                }
                else -> {
                    // The tile's click passes the account's current autoStash to the up-sell
                    // listener, and on this branch that value may be null.
                    makePromotedTile { autoStashUpSellListener(account.accountId, account.autoStash) }
                }
            }

            // The divider is left out only when an auto-stash cell exists and is not a
            // ListViewTwoViewModel, such as the promotion tile. A robo account with no cell still
            // ends with a divider, as does a status row that is a ListViewTwoViewModel.
            val divider = if (autoStashViewModel !is ListViewTwoViewModel && autoStashViewModel != null) {
                null
            } else {
                makeDivider()
            }

            // This return exits makePositionViewModel from inside the let block. listOfNotNull
            // drops a missing auto-stash cell or divider, so the list holds two or three cells,
            // for example position plus divider for a robo account.
            return listOfNotNull(
                portfolioPositionViewModel,
                autoStashViewModel,
                divider
            )
        }
    }

    /**
     * Builds a bottom sheet from the glossary entry's title and body, through the same helper the
     * coin share-count sheet uses.
     */
    fun makeBottomSheet(
        model: GlossaryTerm,
    ) = buildBottomSheetModel(
        title = model.entry.title,
        body = model.entry.body,
    )

    fun makeAccountCells(
        card: InvestmentCard,
        accounts: List<Account>,
        autoStashUpSellListener: (AccountId, AutoStash?) -> Unit,
        glossaryListener: (GlossaryTerm) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit
    ): List<RecyclerCell?> {
        // partition keeps input order inside each group: the first list holds every non-custodian
        // account and the second every custodian one. Example: accounts [custodian A, brokerage B,
        // custodian C] yield B's cells first, then the heading and the cells for A and C. Accounts
        // without a holding add nothing.
        return accounts.partition { it.accountType != AccountType.CUSTODIAN }
            .let { (accountInvestments, custodianInvestments) ->
                accountInvestments.mapNotNull { account ->
                    makePositionViewModel(
                        card = card,
                        account = account,
                        autoStashUpSellListener = autoStashUpSellListener,
                        glossaryListener = glossaryListener,
                        onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
                    )
                }.flatten() +
                    makeCustodianSection(
                        card = card,
                        accounts = custodianInvestments,
                        autoStashUpSellListener = autoStashUpSellListener,
                        glossaryListener = glossaryListener,
                        onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
                    )
            }
    }

    fun makePortfolioTransactions(
        accounts: List<Account>,
        itemClick: (Transaction) -> Unit,
        allTransactionsListener: (Account) -> Unit,
    ): List<RecyclerCell?> {
        // Accounts with a null or empty transaction list are dropped first. As a result,
        // makeTransaction never returns null here and never builds an empty container. Each
        // remaining account adds four cells, in input order.
        return accounts.filter { !it.transactions.isNullOrEmpty() }
            .mapNotNull { account ->
                makeTransaction(
                    account.accountName,
                    account.transactions,
                    itemClick,
                    { allTransactionsListener(account) }
                )
            }.flatten()
    }

    fun makeAutoStashViewModel(
        autoStash: AutoStash,
        accountId: AccountId,
        listener: (AccountId, AutoStash?) -> Unit,
    ): RecyclerCell {
        val title = resources.getString(CardStringResources.auto_stash)
        // The body string is filled with the frequency text and the currency-formatted amount, in
        // that order, as the format arguments of auto_stash_body.
        val body = resources.getString(
            CardStringResources.auto_stash_body,
            cardInvestUtils.getFrequencyText(autoStash.frequency),
            textFormatUtils.formatCurrency(autoStash.amount)
        )
        // The status tag is fixed at ON. Tapping the row hands the non-null autoStash back to the
        // same listener the promotion tile calls.
        return listViewTwoCellFactory.makeListViewTwoCell(
            title = title,
            body = body,
            endTagStatus = ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON,
            onClick = { listener(accountId, autoStash) },
            endIcon = IdResource(ThemeAssets.autoStashStatusIcon, IconSize.SIZE_32),
        )
    }

    /**
     * Builds the auto-stash promotion tile in CARD layout. All its text comes from resources, and
     * its only behaviour is the no-argument click listener the caller supplies.
     */
    fun makePromotedTile(listener: () -> Unit): RecyclerCell = PromotedBehaviorTileMediumViewModel(
        layout = PromotedBehaviorTileMediumViewHolder.Layout.CARD,
        title = resources.getString(CardStringResources.auto_stash_promotion_tile_title),
        headlineIcon = IdResource(ThemeAssets.promotionTileIcon),
        subtitle = resources.getString(CardStringResources.auto_stash_promotion_tile_body),
        trailingIcon = IdResource(ThemeAssets.promotionTileTrailingIcon),
        cta = resources.getString(CardStringResources.auto_stash_promotion_tile_cta),
        onClick = listener,
    )

    private fun makeHoldingModel(
        investmentCard: InvestmentCard,
        text: String,
        holding: Holding,
    ): HoldingModel {
        // Label fields get styled resource strings, while the matching accessibility fields carry
        // the holding's values. returnRate is multiplied by 100 before the return span is built,
        // so 0.054 becomes 5.4. A rate of exactly 0.0 still counts as a positive return.
        return HoldingModel(
            title = text,
            amount = spanUtils.styled(resources.getString(CardStringResources.current_value)),
            amountAccessibility = holding.currentValue,
            amountBackgroundUrl = holding.totalReturn,
            amountSubtitle = investUtils.buildReturnSpan(holding.returnRate * 100),
            amountSubtitleLabel = spanUtils.styled(resources.getString(CardStringResources.subtitle_label)),
            amountSubtitleLabelAccessibility = holding.subtitleValue,
            investedTotal = spanUtils.styled(resources.getString(CardStringResources.invested_title)),
            investedTotalAccessibility = holding.investedAmount,
            percentOfPortfolio = spanUtils.styled(resources.getString(CardStringResources.percent_of_title)),
            percentOfPortfolioAccessibility = holding.portfolioPercentage,
            sharesLabel = makeSharesLabel(investmentCard),
            sharesBackgroundUrl = holding.shareCount,
            isPositiveReturn = holding.returnRate >= 0.0f,
        )
    }

    /**
     * Every bottom sheet built in this class goes through the injected factory with only a title
     * and a body.
     */
    private fun buildBottomSheetModel(title: CharSequence, body: CharSequence): BottomSheetModel =
        bottomSheetModelFactoryNew.makeBottomSheetModel(
            title = title,
            body = body,
        )

    /**
     * Each listener looks up its glossary term by a fixed key only when invoked, then forwards it
     * to the caller's listener. Nothing is looked up while the cells are built.
     */
    private fun getGlossaryModel(
        card: InvestmentCard,
        listener: (GlossaryTerm) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
    ): GlossaryModel {
        val totalValueGlossaryListener = { listener(glossaryModelFactory.getGlossaryTerm("current_value")) }
        val totalInvestedGlossaryListener = { listener(glossaryModelFactory.getGlossaryTerm("you_invested")) }
        val sharePriceGlossaryListener = { listener(glossaryModelFactory.getGlossaryTerm("average_price")) }
        val percentOfPortfolioGlossaryListener =
            { listener(glossaryModelFactory.getGlossaryTerm("percent_of_stash")) }
        // On coin cards, a share-count tap opens a bottom sheet with coin-specific copy through
        // the bottom-sheet listener instead of sending a glossary term. The tap therefore reaches
        // a different callback depending on investment type.
        val shareCountGlossaryListener = {
            if (card.investmentType == InvestmentType.COIN) {
                val bottomSheetTitle = resources.getString(CardStringResources.coin_label)
                val bottomSheetBody = resources.getString(CardStringResources.portfolio_coin_bottom_sheet_body)
                onBottomSheetCtaClickListener(
                    buildBottomSheetModel(bottomSheetTitle, bottomSheetBody)
                )
            } else {
                listener(glossaryModelFactory.getGlossaryTerm("number_of_shares"))
            }
        }
        return GlossaryModel(
            totalValueGlossaryListener = totalValueGlossaryListener,
            totalInvestedGlossaryListener = totalInvestedGlossaryListener,
            sharePriceGlossaryListener = sharePriceGlossaryListener,
            percentOfPortfolioGlossaryListener = percentOfPortfolioGlossaryListener,
            shareCountGlossaryListener = shareCountGlossaryListener,
        )
    }

    /**
     * Coin cards label the quantity with the coin label, the same string used as the coin bottom
     * sheet's title; other types use the shares label.
     */
    private fun makeSharesLabel(investmentCard: InvestmentCard): CharSequence {
        return spanUtils.styled(
            if (investmentCard.investmentType == InvestmentType.COIN) {
                resources.getString(CardStringResources.coin_label)
            } else {
                resources.getString(CardStringResources.shares_label)
            }
        )
    }

    /**
     * Builds custodian positions with the CUSTODIAN layout. When none of the accounts has a
     * holding, the flattened list is empty and the method falls through to an empty list, so no
     * heading is shown.
     */
    fun makeCustodianSection(
        card: InvestmentCard,
        accounts: List<Account>,
        autoStashUpSellListener: (AccountId, AutoStash?) -> Unit,
        glossaryListener: (GlossaryTerm) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit
    ): List<RecyclerCell> {
        accounts.mapNotNull {
            makePositionViewModel(
                card = card,
                account = it,
                autoStashUpSellListener = autoStashUpSellListener,
                glossaryListener = glossaryListener,
                onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
                type = PortfolioPositionViewHolder.Layout.CUSTODIAN
            )
        }.flatten().takeUnless { it.isEmpty() }?.let { accountType ->
            return listOf(
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_6X),
                CaptionCellModel(
                    textLayout = TextViewHolder.ThemedLayouts.Headline4,
                    text = resources.getString(CardStringResources.custodian_accounts)
                )
            ) + accountType
        }
        return emptyList()
    }

    /**
     * Returns null for a null list. Otherwise it returns four cells: a transaction container, a
     * view-all link, a 2x spacer and an inset divider. An empty list still yields the container
     * with no rows.
     */
    fun makeTransaction(
        title: String,
        list: List<Transaction>?,
        itemClickListener: (Transaction) -> Unit,
        allTransactionsListener: () -> Unit,
    ): List<RecyclerCell?>? {
        return list?.let { transactionList ->
            val models = transactionList.map { transaction ->
                TransactionViewModel(
                    description = transaction.description,
                    accessibilityDescription = transaction.type.displayName,
                    amount = transaction.amount ?: resources.getString(StringResources.pending_amount),
                    accessibilityAmount = textFormatUtils.formatLocalShortMonthAndDay(transaction.date),
                    onClick = { itemClickListener(transaction) },
                )
            }
            listOf(
                TransactionContainerViewModel(
                    layout = TransactionContainerViewHolder.Layout.DEFAULT,
                    title = title,
                    subtitle = resources.getString(CardStringResources.view_recent_title),
                    transactions = models,
                ),
                IconLinkCellModel(
                    link = resources.getString(CardStringResources.view_all_activity),
                    isClickable = true,
                    onClick = allTransactionsListener,
                ),
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
                DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset),
            )
        }
    }

    /**
     * Inset divider placed after a position cell unless the auto-stash cell rules it out.
     */
    fun makeDivider() = DividerCellModel(
        layout = DividerViewHolder.ThemedLayouts.Inset
    )

    /**
     * Builds a 12x spacing cell, larger than the 6x and 2x spacers used elsewhere in this class.
     */
    fun makeLargeSpacer() = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_12X)

    companion object
}
