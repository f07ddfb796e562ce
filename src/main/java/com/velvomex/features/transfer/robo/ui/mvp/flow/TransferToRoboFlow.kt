/*
 * Loads the transfer sources for the robo brokerage account and turns the result into a bottom
 * sheet, an alert or a bank-link launch on the attached RoboView. attachView must run before any
 * load, because every response path goes through view. Taps on source rows and bank-link results
 * are turned into TransferToRoboAction values and passed to completeListener.attachView. One
 * Disposable field tracks the load in flight, and onDestroy disposes it.
 */
package com.velvomex.features.transfer.robo.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.features.transfer.robo.ui.factory.TransferSourcesModelFactory
import com.velvomex.features.transfer.robo.ui.mvp.contract.RoboPresenter
import com.velvomex.features.transfer.robo.ui.mvp.contract.RoboView
import com.velvomex.features.transfer.robo.ui.mvp.contract.TransferToRoboAction
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class TransferToRoboFlow(
    private val completeListener: RoboPresenter,
    private val transferRouterService: TransferRouterService,
    private val transferSourcesBottomSheetFactory: TransferSourcesModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils
) : BasePresenter {

    private val stateHolder = DelegateHolder()

    internal var view: RoboView by LateInitProperty(stateHolder)

    /**
     * Holds the current source load. Each load passes the previous value to
     * subscribeWithDefaultProgress and stores the value it returns.
     */
    private var transferSourcesDisposable: Disposable? = null

    /**
     * Optional sheet title; when it stays null, the factory uses its default title string.
     */
    var headerTitle: String? = null

    fun attachView(view: RoboView) {
        this.view = view
    }

    fun loadTransferSources() {
        getTransferSourcesForRobo()
    }

    override fun onStart() {
        // no-op
    }

    override fun onStop() {
        // Resets the holder that backs the view property.
        stateHolder.reset()
    }

    override fun onDestroy() {
        // Disposes the load in flight and clears the field, so a later load starts with no
        // previous disposable.
        transferSourcesDisposable?.dispose()
        transferSourcesDisposable = null
    }

    internal fun getTransferSourcesForRobo() {
        // The view is passed in along with the request and the response handler, which is called
        // with an Either.
        transferSourcesDisposable = viewUtils.subscribeWithDefaultProgress(
            transferSourcesDisposable,
            transferRouterService.getSourcesForAccountType(StashAccountType.ROBO_PERSONAL_BROKERAGE),
            ::onTransferSourcesForAccountTypeResponse,
            view
        )
    }

    internal fun onTransferSourcesForAccountTypeResponse(response: Either<List<ErrorDetail>, List<TransferSource>>) {
        // Left carries the error list and Right carries the sources.
        when(response) {
            is Either.Left -> onTransferSourcesForAccountTypeFailure(response.value)
            is Either.Right -> onTransferSourcesForAccountTypeSuccess(response.value)
        }
    }

    fun onTransferSourcesForAccountTypeFailure(errors: List<ErrorDetail>) {
        // If any error has code 2, the flow skips the alert and goes straight to bank linking.
        val isOpaqueError = errors.any { it.code == 2 }
        if (isOpaqueError) {
            view.launchLinkExternalBank()
        } else {
            // The alert gets this method as its retry action, so retrying repeats the whole load.
            view.showAlert(alertModelFactory.errorsAlert(errors, ::getTransferSourcesForRobo))
        }
    }

    fun onTransferSourcesForAccountTypeSuccess(transferSources: List<TransferSource>) {
        // The link row is shown only when no source is an external robo deposit. all on an empty
        // list is true, so no sources still shows the row; one EXTERNAL_ROBO_DEPOSIT source hides
        // it.
        val showLinkExternalBank = transferSources.all { it.prefillTransferType != PrefillTransferType.EXTERNAL_ROBO_DEPOSIT }
        view.showModel(transferSourcesBottomSheetFactory.createBottomSheet(
            header = headerTitle,
            sources = transferSources,
            showLinkExternalBank = showLinkExternalBank,
            onTransferSourceClickListener = ::onTransferSourceClick,
            onLinkExternalBankValuePropListener = ::onLinkExternalBankValuePropClick
        ))
    }

    internal fun onTransferSourceClick(source: TransferSource) {
        // The sheet is dismissed before the chosen source is handed on as a TransferSourceClick.
        view.dismiss()
        completeListener.attachView(TransferToRoboAction.TransferSourceClick(source))
    }

    internal fun onLinkExternalBankValuePropClick() {
        view.launchLinkExternalBank()
    }

    /**
     * An instant bank-link click is reported as LinkCompleted and a manual bank-link click as
     * LinkDismissed.
     */
    fun onBankLinkEntryResult(bankLinkEntryFlowResult: BankLinkEntryEvent) = when (bankLinkEntryFlowResult) {
        BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> {
            completeListener.attachView(TransferToRoboAction.LinkCompleted)
        }
        BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> {
            completeListener.attachView(TransferToRoboAction.LinkDismissed)
        }
    }
}
