/*
 * Loads the payment instruments of the first checking account when the screen starts and reports
 * the outcome to completeListener as a FlowDataResult. The view must be attached before onStart,
 * because the request is shown against it. The Either response is split in onInstrumentsResponse:
 * on Right the list is passed on as a success, and on Left a retry alert is shown. In that alert,
 * retry runs the same load again and cancel reports a failure. instrumentsDisposable tracks the
 * pending request until onDestroy disposes it.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationEventHandler
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationToolbarScreen
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable

class PaymentInstrumentsGatewayPresenter : BasePresenter {

    lateinit var checkingService: CheckingService
    lateinit var viewUtils: ViewUtils
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var accountManager: CheckingAccountStore
    lateinit var completeListener: CardActivationEventHandler

    /**
     * Backs the view property through LateInitProperty, and onStop calls reset on it.
     */
    private val lifecycleDelegate = DelegateHolder()
    var view: CardActivationToolbarScreen by LateInitProperty(lifecycleDelegate)
    /**
     * Holds the pending instruments request and is passed back into subscribeWithDefaultProgress
     * on every load, including retries.
     */
    private var instrumentsDisposable: Disposable? = null

    fun attachView(view: CardActivationToolbarScreen) {
        this.view = view
    }

    override fun onStart() {
        getInstruments()
    }

    override fun onStop() {
        lifecycleDelegate.reset()
    }

    override fun onDestroy() {
        instrumentsDisposable?.dispose()
        instrumentsDisposable = null
    }

    internal fun getInstruments() {
        // Needs an attached view and a first account; the !! throws a NullPointerException when
        // the store returns none.
        instrumentsDisposable = viewUtils.subscribeWithDefaultProgress(
            instrumentsDisposable,
            checkingService.getPaymentInstruments(accountManager.getFirstAccount()!!.checkingAccountId),
            ::onInstrumentsResponse,
            view
        )
    }

    internal fun onInstrumentsResponse(
        result: Either<List<ErrorDetail>, List<Any>>
    ) {
        when (result) {
            is Right -> onInstrumentsLoaded(result.value)
            is Left -> onInstrumentsFailed(result.value)
        }
    }

    fun onInstrumentsFailed(errors: List<ErrorDetail>) {
        // Retry reuses getInstruments itself, so any number of retries goes through the same
        // disposable handling.
        val alert = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::getInstruments,
            cancelListener = {
                completeListener.handleEvent(
                    FlowDataResult(SuccessOrFailure.FAILURE, listOf<Any>(), "Failed to load, no retry wanted.")
                )
            }
        )

        view.showAlert(alert)
    }

    fun onInstrumentsLoaded(instruments: List<Any>) {
        // Any Right result counts as success, including an empty list.
        completeListener.handleEvent(FlowDataResult(SuccessOrFailure.SUCCESS, instruments))
    }
}
