/*
 * Loads the user's first-fund status from the transfer router service, then either shows
 * funding-option cells or hands control to the transfer flow. onStart emits the toolbar model and
 * starts the load. The response then splits into an error path, which shows an alert that can
 * retry, and a success path, which stores the external bank and branches on the funded state. The
 * stored external bank is shared state that the cell-building call and the move-money click
 * handler both read, so clicks act on the most recent successful response. attachView is expected
 * before onStart, since onStart reads view.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import com.velvomex.repo.shared.error.Error
import arrow.core.Either
import com.velvomex.api.transferrouter.model.FirstFundExternalBank
import com.velvomex.api.transferrouter.model.FirstFundExternalBankState
import com.velvomex.api.transferrouter.model.FirstFundStatus
import com.velvomex.api.transferrouter.model.FundedState
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.model.TransferDestination
import com.velvomex.flows.transfer.ui.cells.factory.FirstFundExternalBankCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferDetailView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable

class TransferFirstFundPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val transferRouterService: TransferRouterService,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val cellFactory: FirstFundExternalBankCellFactory,
    private val transferFlow: TransferFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val transferEventFactory: TransferEventFactory,
    private val checkingAccountManager: CheckingAccountStore,
): BasePresenter {

    /**
     * Set on every successful status response and null until then. Readers treat a null bank, or a
     * null state, as NO_ACCOUNT.
     */
    private var externalBank: FirstFundExternalBank? = null

    private val disposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<TransferDetailView>(disposables)

    var view: TransferDetailView by viewDelegate

    private var statusDisposable: Disposable? = null

    fun attachView(view: TransferDetailView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(TransferStringIds.firstFundTitle))
        loadFirstFundStatus()
    }

    override fun onStop() {
        // Resets the holder that owns the view delegate. statusDisposable is not touched here and
        // stays alive until onDestroy.
        disposables.reset()
    }

    override fun onDestroy() {
        statusDisposable?.dispose()
        statusDisposable = null
    }

    internal fun loadFirstFundStatus() {
        // The current statusDisposable is passed to the helper together with the request, and the
        // disposable the helper returns replaces the field, so onDestroy disposes the most recent
        // subscription.
        statusDisposable = viewUtils
            .subscribeWithDefaultProgress(
                statusDisposable,
                transferRouterService.getFirstFundStatus(),
                ::onFirstFundStatusResponse,
                view
            )
    }

    internal fun onFirstFundStatusResponse(response: Either<List<Error>, FirstFundStatus>) {
        when (response) {
            is Either.Left -> onFirstFundStatusError(response.value)
            is Either.Right -> handleFirstFundStatus(response.value)
        }
    }

    fun onFirstFundStatusError(errors: List<Error>) {
        val alert = alertModelFactory
            .errorsAlert(errors, ::loadFirstFundStatus)
        view.showAlert(alert)
    }

    fun handleFirstFundStatus(status: FirstFundStatus) {
        // Stored before branching, so that onStatusUnfunded and any later cell clicks see this
        // response's bank rather than an earlier one.
        externalBank = status.externalBank
        when (status.fundedState) {
            FundedState.UNFUNDED -> onStatusUnfunded()
            FundedState.FUNDED -> navigateFunded()
        }.exhaustive
    }

    fun onStatusUnfunded() {
        mixpanelLogger.trackAnalyticsEvent(transferEventFactory.buildFirstFund())
        val cells = cellFactory
            .createCells(
                bankState = externalBank?.externalBankState ?: FirstFundExternalBankState.NO_ACCOUNT,
                directDepositListener = ::onDirectDepositClick,
                moneyMoveListener = ::onMoveMoneyClick,
            )

        view.showItems(cells)
    }

    fun navigateFunded() {
        transferFlow.onTransferAction(TransferDestination.Failed)
    }

    internal fun onMoveMoneyClick() {
        mixpanelLogger.trackAnalyticsEvent(transferEventFactory.buildFirstFundExternalBank())
        // The analytics event is logged before routing. For example, a LINKED bank routes to the
        // external-bank transfer with its source, while a null externalBank resolves to NO_ACCOUNT
        // and goes to onLinkBankClick.
        when (externalBank?.externalBankState ?: FirstFundExternalBankState.NO_ACCOUNT) {
            FirstFundExternalBankState.LINKED -> onLinkedSourceClick(externalBank!!.source!!)
            FirstFundExternalBankState.PENDING_MICRODEPOSIT -> onPendingMicrodepositClick()
            FirstFundExternalBankState.NO_ACCOUNT -> onLinkBankClick()
        }.exhaustive
    }

    fun onLinkedSourceClick(externalSource: Source) {
        transferFlow.onTransferAction(
            TransferDestination.TransferWithExternalBank(externalSource)
        )
    }

    fun onPendingMicrodepositClick() {
        transferFlow.onTransferAction(TransferDestination.Pending)
    }

    fun onLinkBankClick() {
        transferFlow.onTransferAction(TransferDestination.Cancelled)
    }

    internal fun onDirectDepositClick() {
        mixpanelLogger.trackAnalyticsEvent(transferEventFactory.buildFirstFundDirectDeposit())
        // Logs the direct-deposit event first, then picks the destination only by whether the
        // checking account store is empty: Standard when it is empty, Completed otherwise.
        if (checkingAccountManager.isEmpty()) {
            transferFlow.onTransferAction(TransferDestination.Standard)
        } else {
            transferFlow.onTransferAction(TransferDestination.Completed)
        }
    }
}
