/*
 * Builds the cells of the portfolio menu list. createMenuItems lays out six sections in a fixed
 * order, each a table header followed by its rows. The rows come from single-item creators, which
 * each resolve a string resource and wrap the caller's click listener. Two rows depend on the
 * account: securities lending appears only when NotActivePredicate accepts it, and dividend
 * reinvestment only when ActiveOrPendingPredicate does. When a predicate rejects the account, its
 * creator returns null, and a final filterNotNull removes that entry from the list.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.features.invest.portfolio.PortfolioStringIds
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.util.predicate.ActiveOrPendingPredicate
import com.velvomex.features.invest.portfolio.util.predicate.NotActivePredicate
import com.velvomex.internal.models.StashAccount

/**
 * Both predicates are tested against the account passed to each call, and the factory keeps no
 * state of its own between calls.
 */
class PortfolioMenuFactory(
    private val resources: Resources,
    private val dripAccountPredicate: ActiveOrPendingPredicate,
    private val securitiesLendingAccountPredicate: NotActivePredicate,
) {

    fun createBalanceHistoryItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.your_balance_history),
            onClick = onClickListener,
        )

    /**
     * Returns null instead of a row when the predicate rejects the account, so callers outside
     * createMenuItems must handle null themselves.
     */
    fun createDripItem(
        account: StashAccount,
        onClickListener: () -> Unit,
    ): ListViewOneViewModel? {
        if (dripAccountPredicate.test(account)) {
            return ListViewOneViewModel(
                header = resources.getString(PortfolioStrings.dividend_reinvestment),
                onClick = onClickListener,
            )
        }

        return null
    }

    fun createGrowthPotentialItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.growth_potential),
            onClick = onClickListener,
        )

    /**
     * Every section title in createMenuItems uses this Header1 layout.
     */
    fun createHeader(title: String): TableHeaderCellModel =
        TableHeaderCellModel(
            layout = TableHeaderViewHolder.Layout.Header1,
            title = title,
        )

    fun createInvestorProfileItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.investor_profile),
            onClick = onClickListener,
        )

    /**
     * The order of the add calls is the order on screen, so moving a call moves its row. The
     * builder is typed to accept nulls so the two conditional creators can be added directly.
     * Example: six headers plus eleven rows give seventeen cells when both predicates accept the
     * account, and fifteen when both reject it.
     */
    fun createMenuItems(
        account: StashAccount,
        onTransferClickListener: () -> Unit,
        onYourActivityClickListener: () -> Unit,
        onYourBalanceHistoryClickListener: () -> Unit,
        onGrowthPotentialClickListener: () -> Unit,
        onShareStashGetStashClickListener: () -> Unit,
        onStatementClickListener: () -> Unit,
        onTaxDocumentsClickListener: () -> Unit,
        onTradeConfirmationClickListener: () -> Unit,
        onSecuritiesClickListener: () -> Unit,
        onInvestorProfileClickListener: () -> Unit,
        onDividendReinvestmentClickListener: () -> Unit,
    ): List<Cell<*>> =
        buildList<Cell<*>?> {
            // The section label comes from PortfolioStrings, while the row under it takes its
            // label from StringResources2.
            add(createHeader(resources.getString(PortfolioStrings.transfer)))
            add(
                createTransferItem(
                    onClickListener = onTransferClickListener,
                ),
            )

            add(createHeader(resources.getString(PortfolioStrings.your_activity)))
            add(
                createYourActivityItem(
                    onClickListener = onYourActivityClickListener,
                ),
            )

            // The performance section holds two rows, balance history then growth potential.
            add(createHeader(resources.getString(PortfolioStrings.performance)))
            add(
                createBalanceHistoryItem(
                    onClickListener = onYourBalanceHistoryClickListener,
                ),
            )
            add(
                createGrowthPotentialItem(
                    onClickListener = onGrowthPotentialClickListener,
                ),
            )

            add(createHeader(resources.getString(PortfolioStrings.refer_a_friend)))
            add(
                createShareStashItem(
                    onClickListener = onShareStashGetStashClickListener,
                ),
            )

            // The documents section lists statements, tax documents and trade confirmations, in
            // that order.
            add(createHeader(resources.getString(PortfolioStrings.account_documents)))
            add(
                createStatementItem(
                    onClickListener = onStatementClickListener,
                ),
            )
            add(
                createTaxDocumentsItem(
                    onClickListener = onTaxDocumentsClickListener,
                ),
            )
            add(
                createTradeConfirmationItem(
                    onClickListener = onTradeConfirmationClickListener,
                ),
            )

            // The investor profile row is unconditional, so this header always has at least one
            // row beneath it, even when both conditional rows are removed.
            add(createHeader(resources.getString(PortfolioStrings.preferences)))
            // This may add null, which filterNotNull removes.
            add(
                createSecuritiesLendingItem(
                    account = account,
                    onClickListener = onSecuritiesClickListener,
                ),
            )
            add(
                createInvestorProfileItem(
                    onClickListener = onInvestorProfileClickListener,
                ),
            )
            // This is the last entry, so when it is kept, dividend reinvestment always ends the
            // list.
            add(
                createDripItem(
                    account = account,
                    onClickListener = onDividendReinvestmentClickListener,
                ),
            )
        }.filterNotNull() // items the account doesn't qualify for are dropped

    /**
     * Works the same way as createDripItem but tests securitiesLendingAccountPredicate, returning
     * null when that predicate rejects the account.
     */
    fun createSecuritiesLendingItem(
        account: StashAccount,
        onClickListener: () -> Unit,
    ): ListViewOneViewModel? {
        if (securitiesLendingAccountPredicate.test(account)) {
            return ListViewOneViewModel(
                header = resources.getString(PortfolioStrings.securities_lending_nav_listing),
                onClick = onClickListener,
            )
        }

        return null
    }

    fun createShareStashItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.share_stash_empty_case),
            onClick = onClickListener,
        )

    fun createTaxDocumentsItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.tax_documents_nav_listing),
            onClick = onClickListener,
        )

    fun createTradeConfirmationItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.trade_confirmations_nav_listing),
            onClick = onClickListener,
        )

    /**
     * This is the only menu row whose label comes from StringResources2 rather than
     * PortfolioStrings.
     */
    fun createTransferItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(StringResources2.home_transfer_money),
            onClick = onClickListener,
        )

    fun createYourActivityItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.your_activity_nav_listing),
            onClick = onClickListener,
        )

    fun createStatementItem(
        onClickListener: () -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = resources.getString(PortfolioStrings.statements),
            onClick = onClickListener,
        )
}
