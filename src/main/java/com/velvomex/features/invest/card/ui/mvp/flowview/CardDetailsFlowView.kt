/*
 * Implements CardActionsView for CardDetailsFlowPresenter. Each view callback becomes either an
 * AppRouter screen launch from the activity or a fragment replacement in
 * IdResources.fragmentContainer. The forward methods make a round trip through the presenter; for
 * example, forwardSegmentDetails calls showSegmentDetails, which comes back as showWarning. Cards
 * pass through CardDetailsMapper and accounts through InternalAccountIdMapper before reaching the
 * router.
 */
package com.velvomex.features.invest.card.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.TagId as TagId2
import com.velvomex.features.invest.card.domain.model.TransactionCard as TransactionCard2
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.integration.mapper.router.CardDetailsMapper
import com.velvomex.features.invest.card.integration.mapper.router.InternalAccountIdMapper
import com.velvomex.features.invest.card.ui.fragment.CardDetailsSegmentFragment
import com.velvomex.features.invest.card.ui.fragment.StockBackInfoFragment
import com.velvomex.features.invest.card.ui.mvp.contract.CardActionsView
import com.velvomex.features.invest.card.ui.mvp.flow.CardDetailsFlowPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.domain.model.InvestmentCategoryId
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator

class CardDetailsFlowView(
    private val flow: CardDetailsFlowPresenter,
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val transactionCardMapper: CardDetailsMapper,
    private val activity: Activity,
    private val stashAccountIdMapper: InternalAccountIdMapper
) : CardActionsView {

    /**
     * A null account stays null and never reaches the mapper; a non-null id is converted with
     * toAccountId.
     */
    private fun mapStashAccountId(id: StashAccountId2?) =
        id?.let { stashAccountIdMapper.toAccountId(id) }

    override fun onCreate() {
        // Attaching must come before onStart and before any forwarded call, because the presenter
        // reads its view property on every forward.
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        // onDestroy runs before onStop. onStop resets the presenter's view holder, so a later
        // onCreate is what attaches this view again.
        flow.onDestroy()
        flow.onStop()
    }

    fun forwardSegmentDetails(
        cardId: CardId2,
        origin: String
    ) {
        flow.showSegmentDetails(
            cardId = cardId,
            origin = origin
        )
    }

    fun forwardBasicDetails(
        cardId: InvestmentSecurityId2,
        origin: String
    ) {
        flow.showBasicDetails(
            cardId = cardId,
            origin = origin
        )
    }

    // View

    override fun showTransferResult(card: TransactionCard2, account: StashAccountId2?) {
        // Opens the funding-source screen with the card wrapped in TransactionSource.Card and the
        // mapped account, which may be null.
        router.openFundingSource(
            activity,
            TransactionSource.Card(transactionCardMapper.toCardDetails(card)),
            mapStashAccountId(account),
            "CardDetailsV2"
        )
    }

    override fun showOptionDetails(tagId: TagId2) {
        // The tag's raw value is rewrapped as a collection id here, while showOption wraps the
        // same value as a category id.
        router.openItemById(
            activity,
            InvestmentCollectionId2(tagId.value)
        )
    }

    override fun showTransferError(card: TransactionCard2) {
        router.openCardOrigin(
            activity,
            transactionCardMapper.toCardDetails(card),
            "CardDetailsV2"
        )
    }

    override fun showOption(tagId: TagId2) {
        router.openItem(
            activity,
            InvestmentCategoryId(tagId.value)
        )
    }

    override fun showTransfer(card: TransactionCard2, account: StashAccountId2?) {
        // The fourth router parameter keeps its default value
        router.openCard(
            activity,
            transactionCardMapper.toCardDetails(card),
            mapStashAccountId(account),
            origin = "CardDetailsV2"
        )
    }

    override fun showActionDetails(cardId: InvestmentSecurityId2, origin: String) {
        // Both segment methods replace the container without animation and under the same
        // CardDetailsSegmentFragment tag. They differ only in which factory builds the fragment
        // for the id type.
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = CardDetailsSegmentFragment.newInstanceForUuid(cardId, origin),
            tag = CardDetailsSegmentFragment.getTag(),
            animated = false
        )
    }

    override fun showWarning(cardId: CardId2, origin: String) {
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = CardDetailsSegmentFragment.newInstanceForCardId(cardId, origin),
            tag = CardDetailsSegmentFragment.getTag(),
            animated = false
        )
    }

    override fun clearSelection() {
        // Unlike the other replacements in this class, this call passes its arguments by position
        // and passes true as the last one.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            StockBackInfoFragment.newInstance(),
            StockBackInfoFragment.getTag(),
            true
        )
    }
}
