/*
 * Coordinates the move-money screen: it records an origin string, maps a CheckingDestination to a
 * view action gated by account features, and reacts to results from the ATM locator, recurring
 * transfer and transfer flows. The view is supplied by attach and held through a resettable
 * delegate, so attach must run before any method touches view, and onStop resets it. onStart
 * subscribes to the three result publishers and onDestroy disposes them, so each start should be
 * matched by a destroy. Most navigation passes the origin saved by start as the flow id.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.flow

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.atmlocator.ui.mvp.FlowResultRelay
import com.velvomex.features.checking.ecash.ui.mvp.contract.EcashActionListener
import com.velvomex.features.checking.movemoney.ui.mvp.contract.MoveMoneyContractView
import com.velvomex.features.checking.movemoney.ui.mvp.model.MoveMoneyOriginState
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.FailureReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.SuccessReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher.RecurringTransferResultPublisher
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory
import com.velvomex.flows.transfer.ui.mvp.publisher.TransferResultPublisher
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.utils.extension.identity
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable

class MoveMoneyFlow(
    private val accountManager: CheckingAccountStore,
    private val recurringTransferUtil: RecurringTransferTextFormatter,
    private val mixpanelLogger: MixpanelLogger,
    private val moneyMovementEventFactory: MoneyMovementEventFactory,
    private val atmLocationFlowCompletePublisher: FlowResultRelay,
    private val recurringTransferFlowCompletePublisher: RecurringTransferResultPublisher,
    private val transferFlowCompletePublisher: TransferResultPublisher,
    private val flowModel: MoveMoneyOriginState
) : BasePresenter,
    EcashActionListener {

    /**
     * Owns the view delegate; resetting it in onStop detaches the view.
     */
    private val viewHolder = DelegateHolder()

    var view: MoveMoneyContractView by LateInitProperty(viewHolder)

    /**
     * Subscriptions are kept so onDestroy can dispose them; each is null while not subscribed.
     */
    private var atmLocatorDisposable: Disposable? = null

    private var recurringTransferDisposable: Disposable? = null

    private var transferDisposable: Disposable? = null

    fun attach(view: MoveMoneyContractView) {
        this.view = view
    }


    override fun onAction() {
        view.retry()
    }


    override fun onStart() {
        // Each result is forwarded to the matching handler below for as long as its subscription
        // lives.
        atmLocatorDisposable = atmLocationFlowCompletePublisher.subscribeToResult {
            onAtmLocatorFlowComplete(it)
        }

        recurringTransferDisposable = recurringTransferFlowCompletePublisher.subscribe {
            onRecurringTransferFlowComplete(it)
        }

        transferDisposable = transferFlowCompletePublisher.subscribe {
            onTransferFlowComplete(it)
        }
    }

    override fun onDestroy() {
        atmLocatorDisposable?.dispose()
        atmLocatorDisposable = null
        recurringTransferDisposable?.dispose()
        recurringTransferDisposable = null
        transferDisposable?.dispose()
        transferDisposable = null
    }

    /**
     * The origin is saved before routing because the navigate methods read it back through
     * getFlowId.
     */
    fun start(startOrigin: String, start: CheckingDestination?) {
        saveOrigin(startOrigin)
        routeTo(start)
    }

    private fun saveOrigin(startOrigin: String) {
        flowModel.origin = startOrigin
    }

    fun routeTo(route: CheckingDestination?) {
        // Each destination maps to one navigate method, with null meaning default handling that
        // only clears the selection. Using the when's result as the receiver of identity() makes
        // it an expression, so Kotlin requires every case to be covered; adding a
        // CheckingDestination subtype fails compilation until it is mapped here.
        when (route) {
            CheckingDestination.ActivityDestination -> navigateMrdc()
            CheckingDestination.DashboardDestination -> navigateAtmLocator()
            CheckingDestination.PaymentsDestination -> navigateDirectDepositInfo()
            is CheckingDestination.RecurringTransfers -> navigateRecurringTransfer(
                route
            )
            CheckingDestination.SettingsDestination -> navigateMoneyTransfer()
            CheckingDestination.TransfersDestination -> navigateCashReload()

            null -> {
                navigateDefault()
            }
        }.identity()
    }

    fun navigateMoneyTransfer() {
        // Selection is cleared even when the feature turns out to be locked, in which case nothing
        // else happens.
        view.clearSelection()
        runIfFeatureEnabled(CheckingAccountFeature.MONEY_TRANSFER) {
            view.startTransferFlow(getFlowId(), null, true)
        }
    }

    //regular functions
    fun navigateDefault() {
        view.clearSelection()
    }

    fun navigateCashReload() {
        view.clearSelection()
        runIfFeatureEnabled(CheckingAccountFeature.CASH_RELOAD) {
            refresh()
        }
    }

    fun navigateDirectDepositInfo() {
        view.clearSelection()
        runIfFeatureEnabled(CheckingAccountFeature.DIRECT_DEPOSIT_INFO) {
            view.showError(getFlowId())
        }
    }

    fun navigateMrdc() {
        view.clearSelection()
        runIfFeatureEnabled(CheckingAccountFeature.MRDC) {
            view.showFundingSource(getFlowId())
        }
    }

    fun navigateAtmLocator() {
        view.clearSelection()
        runIfFeatureEnabled(CheckingAccountFeature.ATM_LOCATOR) {
            view.showAccountSelector(getFlowId())
        }
    }

    fun navigateRecurringTransfer(screen: CheckingDestination.RecurringTransfers) {
        view.clearSelection()
        runIfFeatureEnabled(CheckingAccountFeature.RECURRING_TRANSFER) {
            // With no details the flow starts with a null schedule; otherwise the details are
            // formatted by toSchedule first.
            view.startRecurringTransferFlow(
                screen.details?.let {
                    recurringTransferUtil.toSchedule(it)
                }
            )
        }
    }

    /**
     * Logs event for analytics
     */
    fun logEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            moneyMovementEventFactory.createMoveMoneyAddCashEvent()
        )
    }

    //ViewActions
    fun onCloseRequested() {
        // The analytics event is sent before the confirmation is shown.
        logEvent()
        view.showConfirmation(AddCashStep.AddCash())
    }

    fun openMrdcFromError() {
        view.showFundingSource(getFlowId())
    }

    fun openDirectDepositFromError() {
        view.showError(getFlowId())
    }

    fun openAtmLocatorFromError() {
        view.showAccountSelector(getFlowId())
    }

    internal fun onAtmLocatorFlowComplete(atmLocatorCompleteResult: FlowSimpleResult) {
        // Success and failure are treated alike: either outcome calls retry.
        when (atmLocatorCompleteResult.status) {
            SuccessOrFailure.SUCCESS -> view.retry()
            SuccessOrFailure.FAILURE -> view.retry()
        }
    }

    fun onRefresh() {
        refresh()
    }

    fun showGenericError() {
        view.showConfirmation(AddCashStep.AddCashDeferred)
    }

    fun showCashReloadError() {
        //show recurring transfer here
        view.startRecurringTransferFlow(null)
    }

    /**
     * Runs function only when the store reports the feature as not locked; a locked feature makes
     * the caller a no-op after its own earlier steps.
     */
    private fun runIfFeatureEnabled(feature: CheckingAccountFeature, function: () -> Unit) {
        if (!accountManager.isFeatureLocked(feature)) {
            function()
        }
    }


    internal fun onRecurringTransferFlowComplete(result: Either<FailureReason, SuccessReason>) {
        // The left side of Either carries a failure and the right side a success, so fold sends
        // each to its handler.
        result.fold(
            ifLeft = ::handleRecurringTransferFailure,
            ifRight = ::handleRecurringTransferSuccess
        )
    }

    fun handleRecurringTransferSuccess(success: SuccessReason) {
        when (success) {
            SuccessReason.RECURRING_TRANSFER_SUCCESS -> view.clearSelection()

            SuccessReason.NAVIGATE_TO_DIRECT_DEPOSIT -> view.showError(getFlowId())
        }
    }

    fun handleRecurringTransferFailure(failure: FailureReason) {
        when (failure) {
            // A load failure leaves the screen unchanged.
            FailureReason.FAILED_TO_LOAD -> {}
            FailureReason.IMMEDIATE_REJECTION -> {
                view.clearSelection()
            }
        }
    }

    internal fun onTransferFlowComplete(result: FlowSimpleResult) {
        // Transfer results clear the selection regardless of status.
        when (result.status) {
            SuccessOrFailure.SUCCESS -> view.clearSelection()
            SuccessOrFailure.FAILURE -> view.clearSelection()
        }
    }

    fun refresh() {
        // Refreshing is done by navigating back rather than reloading in place.
        view.navigateBack()
    }

    override fun onStop() {
        // Only the view is dropped here; the subscriptions are released separately by onDestroy.
        viewHolder.reset()
    }

    private fun getFlowId() :String{
        // Returns the origin that saveOrigin stored on flowModel.
        return flowModel.origin
    }

}
