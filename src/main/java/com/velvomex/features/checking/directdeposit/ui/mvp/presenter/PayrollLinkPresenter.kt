/*
 * Fetches a token for the checking account and hands it to the view, wrapped in an
 * InitializerConfig, or shows a retry alert on failure. onStart requests the token only on the
 * first start; every later start calls flow.handlePendingResult instead. The Either response is
 * folded into onGetAtomicTokenFailure or onGetAtomicTokenSuccess. The disposable field keeps what
 * subscribeWithDefaultProgress returns, and onDestroy disposes and clears it. attachView must run
 * before onStart, because the request reads view.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.atomic.InitializerConfig
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositStatusView
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.PayrollLinkFlowPresenter
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.AtomicToken
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class PayrollLinkPresenter(
    private val flow: PayrollLinkFlowPresenter,
    private val checkingService: CheckingService,
    private val checkingAccountManager: CheckingAccountStore,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory
) : BasePresenter {
    /**
     * Holds the view reference so it can be cleared on detach.
     */
    private val viewDelegate = DelegateHolder()

    /**
     * Pointer to the view display.
     */
    internal var view: DirectDepositStatusView by LateInitProperty(viewDelegate)

    /**
     * Whether the token has been requested.
     */
    private var tokenRequested = false

    /**
     * Holder for responding to network calls.
     */
    private var disposable: Disposable? = null

    /**
     * Handle attaching the view.
     */
    fun attachView(view: DirectDepositStatusView) {
        this.view = view
    }

    /**
     * Perform the first network call.
     */
    internal fun getAtomicToken() {
        val account = checkingAccountManager.requireAccount()
        val accountId = account.checkingAccountId

        // The previous disposable goes in with the request. The view goes in as well, for the
        // default progress display. The result is routed to handleGetAtomicTokenResponse.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            checkingService.getAtomicToken(accountId),
            this::handleGetAtomicTokenResponse,
            view
        )
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        // The flag is set before the request, so it stays set even if the request fails. Later
        // token attempts then come only from the alert's retry action, which calls getAtomicToken
        // directly.
        if (!tokenRequested) {
            tokenRequested = true
            getAtomicToken()
        } else {
            flow.handlePendingResult()
        }
    }

    /**
     * Handle the response of getting an atomic token.
     */
    internal fun handleGetAtomicTokenResponse(response: Either<List<ErrorDetail>, AtomicToken>) =
        response.fold(this::onGetAtomicTokenFailure, this::onGetAtomicTokenSuccess)

    internal fun onGetAtomicTokenFailure(errors: List<ErrorDetail>) {
        // Retry calls getAtomicToken again. flow.onFailure is passed as the alert's second action.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            this::getAtomicToken,
            flow::onFailure
        )
        view.showAlert(model)
    }

    internal fun onGetAtomicTokenSuccess(token: AtomicToken) = showAtomicToken(
        token
    )

    /**
     * Show the actual token.
     */
    internal fun showAtomicToken(token: AtomicToken) {
        // Only the token string is passed on, so any other AtomicToken data does not reach the
        // view.
        val payload = InitializerConfig(token.token)
        view.showStatus(payload)
    }

    override fun detachView() {
        // Resets the holder behind view, so the presenter no longer keeps the detached view.
        viewDelegate.reset()
    }
}
