/*
 * Fetches the direct deposit status for the first checking account when the screen starts and
 * hands the result to the shared flow presenter. onStart issues the request through
 * viewUtils.subscribeWithProgress, whose Either result is split by onDirectDepositStatusResponse:
 * a status goes to flow.onDirectDepositStatus, and errors become a retry alert. The one disposable
 * is replaced on each request and disposed in onDestroy. attachView must have set the view before
 * onStart, since the request and the alert both use it.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.DirectDepositStatus
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferBaseView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import javax.inject.Inject

/**
 * Responsible for checking direct deposit status for the checking account.
 */
internal class DirectDepositStatusGatewayPresenter : BasePresenter {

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

    private var disposable: io.reactivex.disposables.Disposable? = null

    private val lifecycle = DelegateHolder()

    var view: RecurringTransferBaseView by LateInitProperty(lifecycle)

    fun attachView(view: RecurringTransferBaseView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        requestDirectDepositStatus()
    }

    override fun onStop() {
        lifecycle.reset()
    }


    /**
     * Retry re-runs the same request; cancel skips the status and reports success to the flow
     * instead.
     */
    fun onDirectDepositStatusError(errors: List<ErrorDetail>) {
        val errorAlertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::requestDirectDepositStatus,
            cancelListener = flow::onSuccess
        )

        view.showAlert(errorAlertModel)
    }

    internal fun onDirectDepositStatusResponse(response: Either<List<ErrorDetail>, DirectDepositStatus>) {
        when (response) {
            is Either.Right -> onDirectDepositStatus(response.value)
            is Either.Left -> onDirectDepositStatusError(response.value)
        }
    }


    fun onDirectDepositStatus(directDepositStatus: DirectDepositStatus) {
        flow.onDirectDepositStatus(directDepositStatus)
    }

    /**
     * The previous disposable is handed in and the returned one stored, so repeated retries keep a
     * single reference; the request expects getFirstAccount to return an account, since the !!
     * throws otherwise.
     */
    internal fun requestDirectDepositStatus() {
        disposable = viewUtils.subscribeWithProgress(
            disposable = disposable,
            single = checkingService.getDirectDepositStatus(accountManager.getFirstAccount()!!.checkingAccountId),
            onComplete = ::onDirectDepositStatusResponse,
            view = view,
        )
    }
}
