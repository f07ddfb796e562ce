/*
 * Drives the move money screen, from first display to the user's actions. onStart logs a Mixpanel
 * event and a Braze screen view, sets the back-title toolbar and binds cells from a null model. It
 * then fetches the transfer status through the aggregator. The response either rebinds the cells
 * with the loaded model or shows an error alert whose retry repeats the fetch. Each cell callback
 * logs a Mixpanel event, then hands off to the flow or copies an account detail to the clipboard.
 * The disposable is shared between the fetch and onDestroy.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.aggregator.TransferAndDirectDepositAggregator
import com.velvomex.features.checking.integration.aggregator.TransferAndDirectDepositAggregator.MoveMoneyModel
import com.velvomex.features.checking.movemoney.MoveMoneyResources
import com.velvomex.features.checking.movemoney.ui.factory.MoveMoneyCellFactory
import com.velvomex.features.checking.movemoney.ui.mvp.contract.MoveMoneyFullView
import com.velvomex.features.checking.movemoney.ui.mvp.flow.MoveMoneyFlow
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.flows.moneymovement.analytics.factory.MoneyMovementEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.checking.MoveMoneyEventFactory as BrazeMoveMoneyEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MoveMoneyEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.ClipboardHelper
import io.reactivex.disposables.Disposable

/**
 * Presenter for the move money screen.
 * Requests the move money model on start and binds its cells.
 */
class MoveMoneyPresenter constructor(
        private val cellFactory: MoveMoneyCellFactory,
        private val toolbarBinderFactory: ToolbarModelFactory,
        private val flow: MoveMoneyFlow,
        private val mixpanelLogger: MixpanelLogger,
        private val eventFactory: MoveMoneyEventFactory,
        private val brazeLogger: BrazeAnalyticsListener,
        private val brazeEventFactory: BrazeMoveMoneyEventFactory,
        private val clipboardUtils: ClipboardHelper,
        private val accountManager: CheckingAccountStore,
        private val moveMoneyAggregator: TransferAndDirectDepositAggregator,
        private val alertModelFactory: AlertModelFactory,
        private val viewUtils: ViewUtils,
        private val snackbarModelFactory: SnackbarFactory,
        private val errorUtils: ErrorClassifier,
        private val resources: Resources,
        private val moneyMovementEventFactory: MoneyMovementEventFactory

        ) : BasePresenter {

    private val viewHolder: DelegateHolder = DelegateHolder()
    var view: MoveMoneyFullView by LateInitProperty(viewHolder)
    /**
     * Subscription for the current fetch. It is replaced on each request and disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    fun attachView(view: MoveMoneyFullView) {
        this.view = view
    }

    override fun onStart() {
        logMixpanelEvent()
        logBrazeEvent()
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(
                MoveMoneyResources.moveMoneyTitle))
        // Binding with a null model puts the cells on screen before the fetch returns. The
        // response later rebinds them with real data.
        initAndBindCells(null)
        // Called after the initial bind, so a fast response cannot be overwritten by the
        // null-model cells.
        requestMoveMoneyModel()
    }

    override fun onDestroy() {
        disposable?.dispose()
        // Clearing the field means a later request passes null rather than an already disposed
        // subscription to subscribeOnce.
        disposable = null
    }

    internal fun requestMoveMoneyModel() {
        // The previous subscription goes into subscribeOnce and the returned one is stored back.
        // The retry action in the error alert re-enters here too.
        disposable = viewUtils.subscribeOnce(disposable, moveMoneyAggregator.fetchTransferStatus(),
                this::onMoveMoneyModelResponse)
    }

    override fun onStop() {
        viewHolder.reset()
    }

    fun logMixpanelEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.moveMoneyEvent())
    }

    fun logBrazeEvent() {
        brazeLogger.attachListener(brazeEventFactory.bankMoveMoneyScreenView())
    }

    fun showSnackbar() {
        // The routing and account number copies both use this same message.
        val snackBarModel = snackbarModelFactory.createDefault(message = resources.getString(StringIds.copiedToClipboard))
        view.renderSnackbar(snackBarModel)
    }

    fun initAndBindCells(moveMoneyModel: MoveMoneyModel?) {
        // Every handler is a no-argument method reference, so only their position ties each one to
        // its cell. Reordering these arguments could still compile but wire the wrong action.
        val cells = cellFactory.buildSections(
                moveMoneyModel,
                this::onTransferInClick,
                this::onDirectDepositClick,
                this::onFindAtmsClick,
                this::onCashOutClick,
                this::onRecurringTransferClick,
                this::onCheckDepositClick,
                this::onAccountNumberClick,
                this::onRoutingNumberClick,
                this::onCashLoadingClick)
        view.showItems(cells)
    }

    internal fun onTransferInClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.transferEvent())
        flow.onCloseRequested()
    }

    internal fun onCheckDepositClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.depositCheckEvent())
        flow.openMrdcFromError()
    }

    internal fun onRecurringTransferClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.recurringTransferEvent())
        flow.showCashReloadError()
    }

    internal fun onDirectDepositClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.ddEvent())
        flow.openDirectDepositFromError()
    }

    internal fun onCashOutClick() {
        mixpanelLogger.trackAnalyticsEvent(moneyMovementEventFactory.createMoveMoneyCashOutEvent())
        flow.showGenericError()
    }

    internal fun onFindAtmsClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.atmEvent())
        flow.openAtmLocatorFromError()
    }

    internal fun onRoutingNumberClick() {
        showSnackbar()
        mixpanelLogger.trackAnalyticsEvent(eventFactory.copyRoutingNumberEvent())
        // Throws if the store has no first account or the account has no routing number. By then
        // the snackbar and the event have already been produced.
        val routingNumber = accountManager.getFirstAccount()!!.routingNumber!!
        clipboardUtils.copyToClipboard(text = routingNumber)
    }

    internal fun onAccountNumberClick() {
        showSnackbar()
        mixpanelLogger.trackAnalyticsEvent(eventFactory.copyAccountNumberEvent())
        // Same failure rule as the routing number, applied to the account number.
        val accountNumber =  accountManager.getFirstAccount()!!.accountNumber!!
        clipboardUtils.copyToClipboard(text = accountNumber)
    }

    internal fun onCashLoadingClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.cashLoadingEvent())
        flow.onRefresh()
    }

    /**
     * Sentinel errors show a plain error alert; any other error offers a retry or navigates back.
     */
    fun onMoveMoneyModelError(errors: List<ErrorDetail>) {
        // One sentinel error anywhere in the list is enough. For example, a list of one sentinel
        // error and one ordinary error gets the plain alert with no retry.
        val model = if (errors.any { errorUtils.isSentinelCode(it) }) {
            alertModelFactory.errorsAlert(errors)
        } else {
            // Retry re-runs the fetch through the shared disposable. Cancel calls the view's
            // retry.
            alertModelFactory.errorsRetryAlert(errors,
                    retryListener = this::requestMoveMoneyModel,
                    cancelListener = view::retry)
        }
        view.showAlert(model)
    }

    internal fun onMoveMoneyModelResponse(response: Either<List<ErrorDetail>, MoveMoneyModel>) {
        // Left carries the error list for an alert. Right carries the model, which replaces the
        // cells bound at start.
        when (response) {
            is Either.Left -> onMoveMoneyModelError(response.value)
            is Either.Right -> initAndBindCells(response.value)
        }
    }
}
