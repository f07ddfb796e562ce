/*
 * Presents the confirm step of a first investment: it loads a card, shows it with the account
 * holder's first name and the amount, then places a deposit purchase and passes the outcome to the
 * flow. Control runs from onStart through loadCards and handleCardsResult into
 * showCardConfirmation, which stores the card. buyWithDeposit, reached through trackScreenView or
 * an alert's retry, reads that stored card. So a successful card load must come first, or the
 * lateinit card throws. Both requests deliver results on the main thread, and onDestroy disposes
 * them.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.TransactionResponse
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.base.integration.service.CardsService
import com.velvomex.base.integration.service.TransactionService
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.registration.ui.factory.TransactionLoaderFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.TransactionsView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianFirstInvestmentFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class CustodianConfirmFirstInvestmentPresenter(
    private val accountsManager: InvestAccountsStore,
    private val flow: CustodianFirstInvestmentFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val transactionLoaderModelFactory: TransactionLoaderFactory,
    private val transactionService: TransactionService,
    private val errorMessageUtil: RequestErrorMessageResolver,
    private val cardsService: CardsService,
    private val alertModelFactory: AlertModelFactory,
) : BasePresenter {

    /**
     * Guards loadCards: a new card request starts only while this is null or already disposed, so
     * repeated calls never overlap.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Same guard for purchases; the subscription is also added to compositeDisposable.
     */
    private var transactionDisposable: Disposable? = null

    /**
     * Shown in the card details and sent as the purchase amount; stays 0f unless a caller assigns
     * it before those steps run.
     */
    var amount = 0f
    /**
     * Assigned only in showCardConfirmation; buyWithDeposit reads it, so calling buyWithDeposit
     * before a card has loaded throws UninitializedPropertyAccessException.
     */
    lateinit var card: Card

    /**
     * Backs the view property and is reset in onStop.
     */
    private val delegateHolder = DelegateHolder()

    //region View
    var view: TransactionsView by LateInitProperty(delegateHolder)
    //endregion

    private val compositeDisposable = CompositeDisposable()

    /**
     * Right carries the loaded card and leads to the confirmation; Left carries the error list and
     * leads to a retry alert.
     */
    fun handleCardsResult(result: Either<List<ErrorDetail>, Card>) = when (result) {
        is Either.Right -> showCardConfirmation(result.value)
        is Either.Left -> showErrors(result.value)
    }

    //region BasePresenter
    override fun onStart() {
        loadCards()
    }
    //endregion

    // Logs the screen view and starts the purchase.
    fun trackScreenView() {
        mixpanelLogger.track("CustodialConfirmInvestment")
        buyWithDeposit()
    }

    //region View
    @Suppress("LongMethod")
    fun showCardConfirmation(card: Card) {
        this.card = card
        // The !! throws if the current account has no identity (its holder).
        val account = accountsManager.requireCurrentAccount().identity!!

        view.showCardDetails(card, account.firstName, amount)
    }

    fun showErrors(errors: List<ErrorDetail>) {
        // Retry reruns loadCards; cancel hands control to the flow's failure path.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::loadCards, ::handleTransactionFailure))
    }

    fun handleTransactionResponse(transactionResponse: TransactionResponse) {
        // Replaces the loader shown by buyWithDeposit before either outcome is shown.
        view.showEmptyState()
        when {
            // requestError is read with !! only on this branch, where hasError() is true; retry
            // calls buyWithDeposit again, which starts a new request only if the previous one is
            // disposed.
            transactionResponse.hasError() ->
                view.showAlert(
                    alertModelFactory.retryAlert(
                        message = errorMessageUtil.getMessageForResource(
                            transactionResponse.requestError!!
                        ),
                        retryListener = ::buyWithDeposit,
                        cancelListener = ::handleTransactionFailure))

            else -> handleTransactionSuccess()
        }
    }

    override fun onDestroy() {
        loadDisposable?.dispose()
        loadDisposable = null
        transactionDisposable?.dispose()
        transactionDisposable = null
        // Clearing also covers transactionDisposable, which was added here, even though it was
        // already disposed just above.
        compositeDisposable.clear()
    }

    override fun onStop() {
        // Resets the holder that backs view; attachView assigns the view again.
        delegateHolder.reset()
    }

    fun buyWithDeposit() {
        if (transactionDisposable == null || transactionDisposable!!.isDisposed) {

            // The loader model is built from the stored card and amount and is shown before the
            // request is sent.
            view.showTransactions(
                transactionLoaderModelFactory.createTransactionLoaderModel(
                    card = card,
                    amount = amount))

            // Sends the current account id, the card's uuid and the amount; the response is
            // observed on the main thread and routed to handleTransactionResponse.
            transactionDisposable = transactionService
                    .buyWithDepositInitial(
                            accountId = accountsManager.requireCurrentAccount().id,
                            cardId    = card.cardUuid,
                            amount    = amount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleTransactionResponse)

            compositeDisposable.add(transactionDisposable!!)
        }
    }

    fun handleTransactionFailure() {
        flow.onTransactionFailure()
    }

    fun handleTransactionSuccess() {
        flow.onTransactionSuccess()
    }

    fun loadCards() {
        // loadDisposable is not added to compositeDisposable; onDestroy disposes it directly.
        if (loadDisposable === null || loadDisposable!!.isDisposed) {
            loadDisposable = cardsService
                    .getCardByTicker("AOA")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::handleCardsResult)
        }
    }
    //endregion

    //region Mvp
    fun attachView(view: TransactionsView) {
        this.view = view
    }
    //endregion
}
