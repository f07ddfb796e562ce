/*
 * Loads the recurring transfer for the first stored checking account as soon as the screen starts,
 * and hands the outcome to the shared flow presenter. The request runs through ViewUtils with a
 * transparent progress model and reports back as an Either. A Right goes to flow.onTransferLoaded
 * even when its value is null, and a Left becomes an alert on the sheet view. The subscription is
 * kept in requestDisposable across calls and is only released in onDestroy, while onStop just
 * resets the holder behind view.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferSheetView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Orchestrates data and lifecycle management of the Entry Point screen.
 */
class RecurringTransferFlowGatewayPresenter @Inject constructor() : BasePresenter {

    @Inject
    lateinit var checkingService: CheckingService

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var flow: RecurringTransferFlowPresenter

    @Inject
    lateinit var errorUtils: ErrorClassifier

    @Inject
    lateinit var progressViewModelFactory: ProgressFactory

    private val viewLifecycle = DelegateHolder()
    var view: RecurringTransferSheetView by LateInitProperty(viewLifecycle)

    /**
     * Holds the current request's subscription; it is passed back into each new request and
     * disposed in onDestroy.
     */
    private var requestDisposable: Disposable? = null

    fun attachView(view: RecurringTransferSheetView) {
        this.view = view
    }

    override fun onStart() {
        requestRecurringTransfer()
    }

    override fun onDestroy() {
        requestDisposable?.dispose()
        requestDisposable = null
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    internal fun onRecurringTransferError(errors: List<ErrorDetail>) {
        val hasSentinel = errors.any { errorUtils.isSentinelCode(it) } // scan the list for a sentinel code
        // Example: with two errors where only the second matches a sentinel code, any returns true
        // and the plain errors alert is shown, with no retry offered.
        val model = if (hasSentinel) {
            alertModelFactory.errorsAlert(errors)
        } else {
            // otherwise offer a retry, or report the failure to the flow
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::requestRecurringTransfer,
                cancelListener = flow::onFailedToLoad
            )
        }
        view.showAlert(model)
    }

    /**
     * Right carries the loaded transfer and Left carries the error list; the when covers both
     * cases, so every response reaches one handler.
     */
    internal fun onRecurringTransferResponse(
        result: Either<List<ErrorDetail>, RecurringTransfer?>
    ) = when (result) {
        is Either.Right -> onRecurringTransferSuccess(result.value)
        is Either.Left -> onRecurringTransferError(result.value)
    }

    private fun onRecurringTransferSuccess(body: RecurringTransfer?) {
        flow.onTransferLoaded(body)
    }

    /**
     * Also used as the retry listener, so each retry calls this again for the same first account
     * and stores the new subscription. getFirstAccount()!! throws if the store holds no account.
     */
    internal fun requestRecurringTransfer() {
        requestDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = requestDisposable,
            single = checkingService.getRecurringTransfer(accountManager.getFirstAccount()!!.checkingAccountId),
            onComplete = ::onRecurringTransferResponse,
            view = view,
            progressViewModel = progressViewModelFactory.buildTransparentWithDefaults()
        )
    }
}
