/*
 * Builds the pager pages for the card screen. createPagerFragments always puts the overview page
 * first. It adds the position and transactions pages only when at least one account holds the
 * matching data. createOverviewFragments returns the overview page alone, with no check on
 * accounts. Tab titles are read from the injected Resources on each call.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.domain.model.Account2 as Account
import com.velvomex.features.invest.card.domain.model.Card2 as Card
import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.DefaultStockBack
import com.velvomex.features.invest.card.ui.fragment.CardOverviewFragment
import com.velvomex.features.invest.card.ui.fragment.CardPositionFragment
import com.velvomex.features.invest.card.ui.fragment.CardTransactionsFragment

/**
 * Factory for creating the pages of content specific to the [Card] feature.
 */
internal class CardFragmentsFactory(
    private val resources: Resources,
) {

    fun createPagerFragments(
        card: Card,
        accounts: List<Account>,
        defaultStockBack: DefaultStockBack?,
        items: List<Any>?,
        cardWarning: CardWarning?,
        extraItems: List<Any>?,
    ): List<PageDescriptor> {
        // The position tab exists only if some account has a non-null position, so an empty
        // accounts list gives no position tab.
        val positionPage = if (accounts.any { it.position != null }) CardPositionFragment.factory.create(
            card,
            accounts,
            resources.getString(InvestCardStrings.card_position_tab_title),
        ) else null

        // The transactions tab follows the same rule and needs at least one account with non-null
        // transactions. Its factory takes accounts, title and card.id in that order, unlike the
        // position page, which takes the card first.
        val transactionsPage = if (accounts.any { it.transactions != null }) CardTransactionsFragment.factory.create(
            accounts,
            resources.getString(InvestCardStrings.card_transactions_tab_title),
            card.id,
        ) else null

        // listOfNotNull drops the absent pages, so the result holds one to three pages in the
        // order overview, position, transactions. For example, accounts with positions but no
        // transactions give two pages.
        return listOfNotNull(
            CardOverviewFragment.factory.create(
                card,
                defaultStockBack,
                resources.getString(InvestCardStrings.card_overview_tab_title),
                items,
                cardWarning,
                extraItems,
            ),
            positionPage,
            transactionsPage,
        )
    }

    /**
     * Passes the same overview arguments as createPagerFragments, but always returns exactly one
     * page.
     */
    fun createOverviewFragments(
        card: Card,
        defaultStockBack: DefaultStockBack?,
        items: List<Any>?,
        cardWarning: CardWarning?,
        extraItems: List<Any>?,
    ): List<PageDescriptor> = listOf(
        CardOverviewFragment.factory.create(
            card,
            defaultStockBack,
            resources.getString(InvestCardStrings.card_overview_tab_title),
            items,
            cardWarning,
            extraItems,
        ),
    )
}
