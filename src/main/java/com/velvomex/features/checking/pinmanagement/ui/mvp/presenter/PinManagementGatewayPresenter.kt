/*
 * Loads the payment instruments for the first stored checking account when the presenter starts,
 * with progress handled by viewUtils, and reports the outcome to completeListener. A successful
 * list is passed straight to completeListener as Either.Right. On failure the view shows a retry
 * alert whose retry runs getInstruments again and whose dismissal reports a Left message instead.
 * A single disposable tracks the request: it is handed back into subscribeWithProgress, disposed
 * in onStop and set to null there.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementScreenView
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinResultHandler
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Loads the instruments of the checking account and hands the result to [completeListener].
 */
class PinManagementGatewayPresenter : BasePresenter {

    lateinit var viewUtils: ViewUtils

    lateinit var alertModelFactory: AlertModelFactory

    lateinit var checkingService: CheckingService

    lateinit var accountManager: CheckingAccountStore

    lateinit var completeListener: PinResultHandler
    private val resettableHost = DelegateHolder()
    var view: PinManagementScreenView by LateInitProperty(resettableHost)
    /**
     * The current request, or null before the first load and after onStop.
     */
    private var disposable: Disposable? = null


    fun bindView(view: PinManagementScreenView) {
        this.view = view

    }

    override fun onStart() {
        getInstruments()
    }

    internal fun getInstruments() {
        // The previous disposable is passed in, and the one returned replaces it.
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            checkingService.getPaymentInstruments(
                accountManager.getFirstAccount()!!.checkingAccountId
            ),
            this::onInstrumentsResponse,
            view
        )
    }

    internal fun onInstrumentsResponse(
        result: Either<List<ErrorDetail>, List<*>>
    ) {
        when (result) {
            is Either.Left -> onGetInstrumentsFailure(result.value)
            is Either.Right -> showInstruments(result.value)
        }
    }

    fun showInstruments(instruments: List<*>) {
        completeListener.onResult(Either.Right(instruments))
    }

    fun onGetInstrumentsFailure(errors: List<ErrorDetail>) {
        // Dismissing without retrying ends the screen's work with a fixed Left message instead of
        // the error list.
        val onDismiss = { completeListener.onResult(Either.Left("Failed to load, no retry wanted.")) }
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            this::getInstruments,
            onDismiss
        )
        view.showAlert(model)
    }

    override fun onStop() {
        disposable?.dispose()
        // Cleared so that the next onStart begins without an old request.
        disposable = null
    }

    override fun onDestroy() {
        resettableHost.reset()
    }
}
