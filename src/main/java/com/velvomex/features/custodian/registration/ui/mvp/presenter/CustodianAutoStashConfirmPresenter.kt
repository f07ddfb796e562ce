/*
 * Confirms an auto-stash for the current invest account and saves it. onStart sets a header with
 * the account holder's first name and requests a card by a fixed ticker. When the card arrives it
 * is stored and the view is filled with the card, the formatted amount, the frequency label and
 * the account title. Confirming logs an event, builds an auto-stash for the chosen frequency with
 * a single allocation from the card and amount, and submits it. Success ends the flow; failures
 * give retry alerts. selectFrequency must be called before the card response arrives, and the card
 * must have loaded before confirm.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.RequestError
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.api.alnozo.util.AutoStashFrequency
import com.velvomex.base.integration.service.AutoStashService
import com.velvomex.base.integration.service.CardsService
import com.velvomex.base.util.AutoStashFactory
import com.velvomex.base.util.AutoStashFrequencyDates
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.RegistrationFormView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianAutoStashFlow
import com.velvomex.features.custodian.registration.ui.util.AutoStashAllocationFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.AppSettings
import com.velvomex.utils.MoneyFormatter
import io.reactivex.disposables.Disposable

class CustodianAutoStashConfirmPresenter(
    private val cardsService: CardsService,
    private val autoStashService: AutoStashService,
    private val accountsManager: InvestAccountsStore,
    private val flow: CustodianAutoStashFlow,
    private val deviceInfo: AppSettings,
    private val autoStashUtils: AutoStashFrequencyDates,
    private val viewUtils: ViewUtils,
    private val moneyUtils: MoneyFormatter,
    private val resources: Resources,
    private val autoStashFactory: AutoStashFactory,
    private val allocationFactory: AutoStashAllocationFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val errorMessageUtil: RequestErrorMessageResolver
) : BasePresenter {
    private val viewHolder = DelegateHolder()

    var view by LateInitProperty<RegistrationFormView>(viewHolder)

    /**
     * Set only in onCardLoaded; populateView and createAutoStash both read it and would throw
     * before a card has loaded.
     */
    lateinit var riskCard: Card
    /**
     * Stays 0f unless setAllocationAmount is called, in which case the allocation is built with
     * zero and shown as a formatted zero.
     */
    private var amount: Float = 0f
    /**
     * Must be set through selectFrequency before onCardLoaded runs, since populateView reads it.
     */
    lateinit var autoStashFrequency: AutoStashFrequency
    /**
     * The save and the card load keep separate handles, so one request does not replace the other.
     */
    private var autoStashDisposable: Disposable? = null
    private var cardsDisposable: Disposable? = null

    /**
     * Called only from onCardLoaded, after riskCard has been assigned.
     */
    fun populateView() {
        with(view) {
            showFirstName(riskCard
                .get90xImageForScale(deviceInfo.timeoutSeconds))
            showLastName(riskCard.name)
            showError(moneyUtils.formatCurrency(amount))
            showStepError(
                CustodianStringIds.custodianAutoStashFrequency,
                autoStashUtils.frequencyLabel(autoStashFrequency)
            )
            // Uses the store's current account, not an id passed into this presenter.
            showFieldError(CustodianStringIds.custodianAutoStashAccount, accountsManager.requireCurrentAccount().title)
            hideKeyboard()
        }
    }

    fun attachView(view: RegistrationFormView) {
        this.view = view
    }


    /**
     * Each call builds a new auto-stash from the current frequency, card and amount, so a retry
     * after a failure resends the latest values.
     */
    internal fun createAutoStash() {
        val autoStash = autoStashFactory
            .createAutoStash(autoStashFrequency)
        autoStash.addAllocation(
            allocationFactory.allocationFromCard(
                riskCard,
                amount
            )
        )
        autoStashDisposable = viewUtils.subscribeWithDefaultProgress(
            autoStashDisposable,
            autoStashService.updateAutoStash(autoStash),
            { onAutoStashResponse(it) },
            view
        )
    }

    override
    fun onDestroy() {
        cardsDisposable?.dispose()
        cardsDisposable = null
        autoStashDisposable?.dispose()
        autoStashDisposable = null
    }

    override
    fun onStart() {
        // The !! throws if the current account has no identity.
        view.setHeaderText(
            resources.getString(
                CustodianStringIds.custodianAutoStashHeader,
                accountsManager
                    .requireCurrentAccount()
                    .identity!!
                    .firstName
            )
        )
        // The card is fetched again on every start, so returning to the screen repopulates the
        // view.
        loadCardInfo()
    }

    override fun onStop() {
        viewHolder.reset()
    }

    internal fun loadCardInfo() {
        cardsDisposable = viewUtils.subscribeWithDefaultProgress(
            cardsDisposable,
            cardsService.getCardByTicker("AOA"),
            { onCardsLoadResponse(it) },
            view
        )
    }

    fun onConfirmClick() {
        // Logged on every confirm tap, even when the save then fails. Retries from the alert call
        // createAutoStash directly, so they are not logged again.
        mixpanelLogger.trackEvent("CustodialConfirmAutoStash")
        createAutoStash()
    }

    /**
     * The single error becomes one message. This alert offers retry only, while a card-load
     * failure also offers leaving the flow.
     */
    fun onAutoStashFailure(error: RequestError) {
        view.showAlert(
            alertModelFactory.retryAlert(
                errorMessageUtil.getMessageForResource(error),
                { createAutoStash() }
            )
        )
    }

    internal fun onAutoStashResponse(result: Either<RequestError, Unit>) {
        when (result) {
            is Either.Right -> onAutoStashSuccess()
            is Either.Left -> onAutoStashFailure(result.value)
        }
    }


    fun onAutoStashSuccess() {
        flow.onSuccess()
    }

    /**
     * Retry reloads the card; dismissing calls flow.onFailure, which exits without a card.
     */
    fun onCardsLoadFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors,
                { loadCardInfo() },
                { flow.onFailure() }
            )
        )
    }

    internal fun onCardsLoadResponse(response: Either<List<ErrorDetail>, Card>) {
        when (response) {
            is Either.Right -> onCardLoaded(response.value)
            is Either.Left -> onCardsLoadFailure(response.value)
        }
    }

    fun onCardLoaded(card: Card) {
        // Stored before populateView, which reads it.
        riskCard = card
        populateView()
    }

    /**
     * Only stored; the view is not refreshed, so call this before the card loads for the amount to
     * appear.
     */
    fun setAllocationAmount(allocationAmount: Float) {
        amount = allocationAmount
    }

    /**
     * Only stored; populateView and createAutoStash read it later.
     */
    fun selectFrequency(frequency: AutoStashFrequency) {
        autoStashFrequency = frequency
    }
}
