/*
 * Drives a screen that shows the details of one auto-stash transfer and lets the user cancel it.
 * The caller must supply the strategy and transfer through initialize, and the view through
 * attach, before onStart runs. onStart then sets the toolbar title, registers the cancel action,
 * renders cells built from transfer.detail and picks a CTA state based on whether that detail has
 * a cancel button. Tapping the action runs requestCancelTransfer. Its response either calls
 * view.retry() on success or shows an error alert whose retry sends the same request again. The
 * pending cancel subscription is kept in one field so onDestroy can dispose it.
 */
package com.velvomex.features.autostash.transfer.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.integration.service.TransactionsService
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.factory.TransferDetailsMapper
import com.velvomex.features.autostash.transfer.ui.mvp.contract.TransferListContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail as ServiceError
import com.velvomex.repo.shared.wrapValue
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal class StrategyTransferDetailPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val cellFactory: TransferDetailsMapper,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val transactionsService: TransactionsService
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    /**
     * Holds the attached view through a delegate tied to delegateHolder, which onStop resets.
     */
    var view: TransferListContract by LateInitProperty(delegateHolder)
    lateinit var strategy: AutoStashOption
    lateinit var transfer: AccountHistoryItem
    /**
     * Subscription of the latest cancel request; each new request passes it back into
     * subscribeWithDefaultProgress, and onDestroy disposes it.
     */
    private var cancelDisposable: Disposable? = null

    fun attach(view: TransferListContract) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitle(strategyLabel(strategy)))
        view.onAction(StringIds.ctaCancelAutostashTransferButtonText) { onCtaButtonClick() }
        renderCells()
        updateCtaState()
    }

    internal fun updateCtaState() {
        // A transfer that has a cancel button gets the onRetryClicked state; any other transfer
        // gets the onCloseClicked state.
        if (transfer.detail.cancelButton != null) {
            view.onRetryClicked()
        } else {
            view.onCloseClicked()
        }
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    internal fun strategyLabel(strategy: AutoStashOption): String {
        // There is no else branch, so any new AutoStashOption subtype needs its own label here.
        return when (strategy) {
            is AutoStashOption.Default -> resources.getString(StringIds.autostashLabel)
        }
    }

    internal fun renderCells() {
        view.showItems(cellFactory.toViewModels(transfer.detail))
    }

    internal fun onCancelTransferError(errors: List<ServiceError>) {
        // The retry listener sends the whole cancel request again, using the transfer's current
        // cancel button.
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::requestCancelTransfer
        )
        view.showAlert(model)
    }

    internal fun onCancelTransferResponse(response: Either<List<ServiceError>, Unit>) {
        return when (response) {
            is Either.Right -> onCancelSuccess()
            is Either.Left -> onCancelTransferError(response.value)
        }
    }

    internal fun onCancelSuccess() {
        view.retry()
    }

    internal fun onCtaButtonClick() {
        requestCancelTransfer()
    }

    internal fun requestCancelTransfer() {
        cancelDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = cancelDisposable,
            single = cancelTransferObservable(),
            onComplete = { onCancelTransferResponse(it) },
            view = view
        )
    }

    internal fun cancelTransferObservable(): Single<Either<List<ServiceError>, Unit>> =
        transfer.detail.cancelButton?.let {
            transactionsService.requestCancel(it.path).toSingle(wrapValue(Unit))
        } ?: Single.just(wrapValue(Unit))

    fun initialize(strategy: AutoStashOption, transfer: AccountHistoryItem) {
        this.strategy = strategy
        this.transfer = transfer
    }

    override fun onDestroy() {
        cancelDisposable?.dispose()
        cancelDisposable = null
    }
}
