/*
 * Shows a transaction card and turns post-buy navigation results into view calls. Callers bind the
 * card, origin, account, amount and skip flag through the setters. onStart then shows the card
 * unless skipPrompt is set. card and origin are lateinit, so they must be bound before onStart
 * whenever skipPrompt is false. Deeplink results are split by a learn-keyword check into two ways
 * of opening the URI.
 */
package com.velvomex.features.invest.buy.ui.mvp.presenter

import android.net.Uri
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyDetailView
import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.router.mapper.TransactionCardMapper
import com.velvomex.utils.extension.identity

class TransactionCardPresenter(
    private val transactionCardMapper: TransactionCardMapper,
    private val deeplinkUtils: DeepLinkResolver
) : BasePresenter {

    private val disposables = DelegateHolder()

    internal var view by LateInitProperty<BuyDetailView>(disposables)
    lateinit var card: TransactionCard
    lateinit var origin: String
    /**
     * These three fields default to no account, zero amount and showing the prompt when no setter
     * is called.
     */
    private var account: StashAccountId? = null
    private var amount: Float = 0f
    private var skipPrompt = false

    fun attach(view: BuyDetailView) {
        this.view = view
    }

    override fun onStart(){
        if (!skipPrompt) {
            view.showTransactionCard(card, account, amount, origin)
        }
    }

    override fun onDestroy() {
    }

    fun handleDeeplink(deeplink: String) {
        // Links the resolver marks as containing the learn keyword go to showUri. All others go to
        // openUri.
        if (deeplinkUtils.containsLearnKeyword(deeplink))
            view.showUri(Uri.parse(deeplink))
        else
            view.openUri(Uri.parse(deeplink))
    }

    fun handleResult(result: BuySuccessNavigation) {
        // The when is the receiver of identity, which makes it an expression. The compiler
        // therefore requires every BuySuccessNavigation case to be handled, so a new subtype will
        // not compile here until it gets a branch.
        when(result){
            is BuySuccessNavigation.Home -> {
                view.showError()
            }
            is BuySuccessNavigation.Retry -> view.hideDetails()
            is BuySuccessNavigation.SuccessNavSetAutoInvest -> {
                // The card is converted to a router model before being handed to the view with the
                // account id.
                view.showRouterDetails(result.accountId, transactionCardMapper.toRouterModel(result.card))
            }
            is BuySuccessNavigation.Close -> view.showProgress()
            is BuySuccessNavigation.SuccessNavDeeplink -> {
                handleDeeplink(result.deeplink)
            }
            is BuySuccessNavigation.Back, is BuySuccessNavigation.Dismiss -> view.finish()
        }.identity()
    }

    fun setAccount(account: StashAccountId?) {
        this.account = account
    }

    fun setAmount(amount: Float) {
        this.amount = amount
    }

    fun bindCard(card: TransactionCard) {
        this.card = card
    }

    fun setSkipPrompt(skip: Boolean) {
        skipPrompt = skip
    }

    fun bindOrigin(origin: String) {
        this.origin = origin
    }

    override fun onStop(){
        disposables.reset()
    }
}
