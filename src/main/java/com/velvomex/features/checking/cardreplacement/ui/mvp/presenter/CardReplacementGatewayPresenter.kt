/*
 * Fetches the payment instruments for the first checking account and reports the outcome to the
 * card replacement flow. On success it stores the first instrument in the shared
 * `CardReplacementFlowModel`. On failure it shows a retry alert through the attached view.
 * `attachView` must be called before `onStart`, because the request reads `view`. `onStop` clears
 * the view delegate, and `onDestroy` disposes the pending request.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementToolbarView
import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CardReplacementGatewayPresenter @Inject constructor() : BasePresenter {

    @Inject
    lateinit var accountManager: CheckingAccountStore
    @Inject
    lateinit var checkingService: CheckingService
    @Inject
    lateinit var viewUtils: ViewUtils
    @Inject
    lateinit var alertModelFactory: AlertModelFactory
    @Inject
    lateinit var flow: CardReplacementFlow
    @Inject
    lateinit var flowModel: CardReplacementFlowModel

    /**
     * `LateInitProperty` is registered with `delegates`, so `onStop`'s reset unsets `view`; call
     * `attachView` again before restarting.
     */
    private val delegates = DelegateHolder()
    var view: CardReplacementToolbarView by LateInitProperty(delegates)

    private var disposable: Disposable? = null

    fun attachView(view: CardReplacementToolbarView) {
        this.view = view
    }

    override fun onStart() {
        getReplaceableInstruments()
    }

    /**
     * Requires at least one checking account, because the `!!` throws if `getFirstAccount()`
     * returns null. The previous subscription is passed to the helper, and the subscription it
     * returns replaces it, so `onDestroy` disposes the latest one.
     */
    internal fun getReplaceableInstruments() {
        val disposables = disposable

        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable = disposables,
            single = checkingService.getPaymentInstruments2(
                checkingAccountId = accountManager.getFirstAccount()!!.checkingAccountId,
                future = true
            ),
            onComplete = ::onReplaceableInstrumentsResponse,
            view = view
        )
    }

    /**
     * `Right` carries the instruments and `Left` carries the error details, and each goes to
     * exactly one handler.
     */
    internal fun onReplaceableInstrumentsResponse(response: Either<List<ErrorDetail>, List<PaymentInstrument>>) =
        when (response) {
            is Either.Right -> onInstrumentsLoaded(instruments = response.value)
            is Either.Left -> showReplaceableInstrumentsError(errors = response.value)
        }

    /**
     * Picks the first instrument, for example A from [A, B]. An empty list leaves the model unset,
     * so `hasPaymentInstrument` stays false, but the flow is still told the load finished.
     */
    fun onInstrumentsLoaded(instruments: List<PaymentInstrument>) {
        val pickedInstrument = instruments.firstOrNull()
        if (pickedInstrument != null) {
            flowModel.paymentInstrument = pickedInstrument
        }
        flow.onInstrumentsLoaded()
    }

    /**
     * Retry runs the whole fetch again; cancel hands control back to the flow as a fetch failure.
     */
    fun showReplaceableInstrumentsError(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getReplaceableInstruments,
                cancelListener = { flow.onInstrumentFetchFailed() }
            )
        )
    }

    override fun onStop() {
        delegates.reset()
    }

    /**
     * Nulling the field after disposal means a later fetch does not pass an already-disposed
     * subscription to the helper.
     */
    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }
}
