/*
 * Routes card-detail navigation requests to a CardActionsView. Most public methods forward their
 * arguments to exactly one view method. openTag picks between two view calls by tag type, and
 * openPublicUrl goes to ContactUtil instead of the view. attachView must run before any call that
 * reaches the view, and onStop resets the holder that backs the view property.
 */
package com.velvomex.features.invest.card.ui.mvp.flow

import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.domain.model.TagId as TagId2
import com.velvomex.features.invest.card.domain.model.TagType
import com.velvomex.features.invest.card.domain.model.TransactionCard as TransactionCard2
import com.velvomex.features.invest.card.ui.mvp.contract.CardActionsView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.ContactUtil

class CardDetailsFlowPresenter(
    private val contactUtil: ContactUtil
) : BasePresenter {

    private val flowStore = DelegateHolder()
    /**
     * The view delegate is built on flowStore, which is the object onStop resets.
     */
    private val viewDelegate = LateInitProperty<CardActionsView>(flowStore)
    internal var view: CardActionsView by viewDelegate

    fun attachView(view: CardActionsView) {
        this.view = view
    }

    override fun onStart() = Unit

    fun openCardSettings(card: TransactionCard2, account: StashAccountId2?) {
        view.showTransfer(card, account)
    }

    fun openCardFullDetails(card: TransactionCard2) {
        view.showTransferError(card)
    }

    fun openTag(tagId: TagId2, tagType: TagType) {
        // COLLECTION tags go to showOptionDetails, and every other TagType goes to showOption.
        if (tagType == TagType.COLLECTION) {
            view.showOptionDetails(tagId)
        } else {
            view.showOption(tagId)
        }
    }

    fun openPublicUrl(publicUrl: String) {
        // This method does not read view, so it does not depend on attachView having run.
        contactUtil.openUrl(publicUrl)
    }

    fun showCardDetails(card: TransactionCard2, account: StashAccountId2?) {
        view.showTransferResult(card, account)
    }

    fun showSegmentDetails(cardId: CardId2, origin: String) {
        view.showWarning(cardId, origin)
    }

    fun showBasicDetails(cardId: InvestmentSecurityId2, origin: String) {
        view.showActionDetails(cardId, origin)
    }

    fun showStockBackInfo() {
        view.clearSelection()
    }

    override fun onStop() {
        // This is the only lifecycle hook here with an effect, since onStart and onDestroy do
        // nothing.
        flowStore.reset()
    }

    override fun onDestroy() = Unit
}
