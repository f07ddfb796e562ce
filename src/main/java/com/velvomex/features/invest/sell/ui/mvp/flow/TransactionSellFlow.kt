/*
 * Runs an investment sell flow as a presenter: it stores the chosen card and origin, fetches a
 * sell preview for the selected account, and places an order for an amount or a percent. It then
 * submits the order and shows the resulting detail. Shared state lives in sellFlowModel (account
 * id, card, origin, setup object) and in transactionSell, which onAmountSelected or
 * onPercentSelected must set before anything reads it. Repository calls run in coroutines on
 * scope, and each Either result goes either to a success handler or to an alert whose buttons
 * finish the view. attachView must run before any handler touches view.
 */
package com.velvomex.features.invest.sell.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.TransactionBeginResponse
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.TransactionResponseNew
import com.velvomex.api.alnozo.model.transactions.TransactionDetailResponse
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.base.analytics.TransactionAnalytics
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.invest.accountselector.model.AccountSelected
import com.velvomex.features.invest.accountselector.model.AccountSelectorDestination
import com.velvomex.features.invest.sell.analytics.SellEventFactory
import com.velvomex.features.invest.sell.analytics.SellHealthLogger
import com.velvomex.features.invest.sell.domain.repository.TransactionSellRepository
import com.velvomex.features.invest.sell.integration.mapper.monolith.TransactionDetailMapper
import com.velvomex.features.invest.sell.ui.mvp.contract.BaseTransactionSellSuccessContract
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellContractView
import com.velvomex.features.invest.sell.ui.mvp.model.SellAction
import com.velvomex.features.invest.sell.utils.SellFlowSavedState
import com.velvomex.features.invest.sell.utils.SetupObjectMapper
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.utils.extension.exhaustive
import com.velvomex.repo.shared.error.ErrorDetail as ValidationError
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class TransactionSellFlow(
    private val sellFlowModel: SellFlowSavedState,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val transactionDetailMapper: TransactionDetailMapper,
    private val appsFlyerLogger: AppsFlyerAnalytics,
    private val transactionLogger: TransactionAnalytics,
    private val transactionSetupObjectFactory: SetupObjectMapper,
    private val repo: TransactionSellRepository,
    private val mixpanelLogger: MixpanelLogger,
    private val sellEventFactory: SellEventFactory,
    private val sellHealthLogger: SellHealthLogger,
) : BaseTransactionSellSuccessContract() {

    /**
     * Backs the view delegate below; onStop resets it, so attachView has to be called again before
     * handlers use view.
     */
    private val viewHost = DelegateHolder()
    internal var view: TransactionSellContractView by LateInitProperty(viewHost)
    /**
     * Holds the last amount or percent choice; reading it before either selection method runs
     * throws UninitializedPropertyAccessException, which ensureTransactionSet guards against.
     */
    lateinit var transactionSell: SellAction

    fun attachView(view: TransactionSellContractView) {
        this.view = view
    }

    override fun onStart() {}

    override fun onStop() {
        viewHost.reset()
    }

    fun closeFlow() {
        view.finish()
    }

    fun onSellSecurityRequested() {
        sellSecurity()
    }

    fun showErrorDialog(errors: List<ValidationError>) {
        view.showAlert(
            alertModelFactory.errorsAlert(
                errors = errors,
                okListener = { view.finish() },
            ),
        )
    }

    /**
     * Right carries the submitted order and goes to the success path; Left carries validation
     * errors shown in an alert whose OK finishes the flow.
     */
    fun onSellSecurity(response: Either<List<ValidationError>, TransactionResponseNew>) {
        when (response) {
            is Either.Right -> handleSellSuccess(response.value)
            is Either.Left -> showErrorDialog(response.value)
        }
    }

    fun sellSecurity() {
        // The submit call sends transactionSell as the order, so this must run only after a
        // selection has set it, as ensureTransactionSet checks.
        scope.launch {
            val response = repo.submitSellOrder(
                accountId = sellFlowModel.accountId,
                cardUuid = sellFlowModel.card.cardUuid,
                sellOrder = transactionSell,
            )

            onSellSecurity(response)
        }
    }

    fun handleSellSuccess(response: TransactionResponseNew) {
        // A null transactionDetails skips the detail screen; the AppsFlyer event, transaction tracking
        // and health success are still logged.
        response.transactionDetails?.let {
            view.showSellDetail(
                it,
            )
        }

        // Runs whether or not the detail screen was shown.
        logAppsFlyerEventSellInvestment()
    }

    fun handleConfirmResult(response: Either<List<ValidationError>, TransactionDetailResponse>) {
        when (response) {
            is Either.Right -> showTransactionDetail(response.value)
            is Either.Left -> showSellErrors(response.value)
        }
    }

    fun showTransactionDetail(response: TransactionDetailResponse) {
        // The amount passed alongside comes from transactionSell, which the selection method set
        // just before confirmTransaction.
        val detailResponse = transactionDetailMapper.map(response.transactionDetail)
        view.showSellAmount(detailResponse, getTransactionAmount())
    }

    fun showSellErrors(errors: List<ValidationError>) {
        view.showAlert(
            alertModelFactory.errorsAlert(
                errors = errors,
                okListener = { view.finish() },
            ),
        )
    }

    fun logAppsFlyerEventSellInvestment() {
        val amount = getTransactionAmount()
        val parameters = mapOf(
            "Investment Name" to sellFlowModel.card.name,
            "Ticker" to sellFlowModel.card.tickerSymbol,
            "Amount" to amount.roundToInt().toString(),
        )
        appsFlyerLogger.trackWithProperties("Investment Sold", parameters)
        // Unlike the AppsFlyer map, this receives the unrounded float.
        transactionLogger.trackTransaction(
            origin = sellFlowModel.origin,
            type = "Sell",
            invst = sellFlowModel.card.name,
            amount = amount,
        )
        sellHealthLogger.reportSellSuccess()
    }

    /**
     * Both variants carry a value named amount; for SellAll it is the percent given to
     * onPercentSelected, so a 50% sell yields 50.0 here.
     */
    fun getTransactionAmount(): Float =
        when (transactionSell) {
            is SellAction.Sell -> (transactionSell as SellAction.Sell).amount
            is SellAction.SellAll -> (transactionSell as SellAction.SellAll).amount
        }

    fun onAccountSelected(result: AccountSelectorDestination) {
        when (result) {
            is AccountSelected -> {
                // The new account id is stored before the preview fetch, which reads it from
                // sellFlowModel.
                sellFlowModel.accountId = StashAccountId2(result.account.id)
                beginCardTransaction()
            }
            else -> Unit
        }.exhaustive()
    }

    fun handleBeginCardResult(response: Either<List<ValidationError>, TransactionBeginResponse>) {
        when (response) {
            is Either.Right -> onBeginCardTransactionSuccess(response.value)
            is Either.Left -> onBeginCardTransactionFailure(response.value)
        }
    }

    fun onBeginCardTransactionFailure(errors: List<ValidationError>) {
        // The failure is reported each time, so every retry that fails again logs another failure.
        sellHealthLogger.reportSellFailure()
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { beginCardTransaction() },
                cancelListener = { view.finish() },
            ),
        )
    }

    internal fun beginCardTransaction() {
        scope.launch {
            // The fetch and its result handling both run inside the progress wrapper, so any alert
            // is raised while progress is managed by it.
            view.executeWithProgress {
                val response = repo.fetchSellPreview(
                    accountId = sellFlowModel.accountId,
                    cardUuid = sellFlowModel.card.cardUuid,
                )

                handleBeginCardResult(response)
            }
        }
    }

    fun onBeginCardTransactionSuccess(response: TransactionBeginResponse) {
        // The setup object built from the preview is kept in the saved model for later steps of
        // the flow.
        sellFlowModel.setupObject =
            transactionSetupObjectFactory.createSetupObject(response.transactionBegin)
        view.hideLoading()
    }

    fun onPercentSelected(percent: Float) {
        // The percent itself is passed on as the amount, so confirmTransaction negates it the same
        // way as a currency amount.
        transactionSell = SellAction.SellAll(percent)
        confirmTransaction(percent)
    }

    fun onAmountSelected(amount: Float) {
        transactionSell = SellAction.Sell(amount)
        confirmTransaction(amount)
    }

    fun confirmTransaction(amount: Float) {
        scope.launch {
            view.executeWithProgress {
                val response = repo.placeSellOrder(
                    accountId = sellFlowModel.accountId,
                    amount = -amount,
                    cardUuid = sellFlowModel.card.cardUuid,
                )

                handleConfirmResult(response)
            }
        }
    }

    fun storeCardAndOrigin(card: TransactionCard, origin: String) {
        sellFlowModel.card = card
        sellFlowModel.origin = origin
    }

    fun ensureTransactionSet() {
        // The isInitialized check avoids the exception the submit path would otherwise hit;
        // without a selection, the user sees a generic error whose OK ends the flow.
        if (::transactionSell.isInitialized) {
            onSellSecurityRequested()
        } else {
            view.showAlert(
                alertModelFactory.textOkAlert(
                    message = resources.getString(StringResources2.genericErrorMessage),
                    okListener = { view.finish() },
                ),
            )
        }
    }

    fun dismissFlow() {
        view.finish()
    }

    fun showLoader() {
        // The loader shows the card name as its bottom text, so storeCardAndOrigin must have run
        // first.
        view.showLoader(
            TransactionLoaderModel(
                topText = resources.getString(StringResources2.transactionLoaderText),
                bottomText = sellFlowModel.card.name,
            ),
        )

        // The loader is already on screen when this check runs, so the error alert in the unset
        // case appears over it.
        ensureTransactionSet()
    }

    fun onContinueClicked() {
        // The sell-started event is tracked before the card screen is shown, using the stored
        // origin and card fields.
        trackSellStarted()
        view.showTransactionCard(sellFlowModel.card)
    }

    fun trackSellStarted() {
        mixpanelLogger.trackAnalyticsEvent(
            sellEventFactory.sellPageLoadEvent(
                origin = sellFlowModel.origin,
                investmentType = sellFlowModel.card.investmentType,
                cardName = sellFlowModel.card.name,
                cardUuid = sellFlowModel.card.cardUuid,
            ),
        )
    }
}
