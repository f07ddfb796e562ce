/*
 * Loads the amount available for a full withdrawal between the flow model's source and
 * destination, shows it as cells with confirm and decline actions, and writes the user's choice
 * back into the shared TransferFlowModel. Each onStart logs an event and fetches again, and the
 * result goes through onGetFullWithdrawalResponse to either cell binding or a retry alert. Binding
 * overwrites flowModel.amount and keeps the earlier amount in cachedAmount, so declining can put
 * it back. Either action sets the transfer type first, then notifies completeListener and
 * dismisses the view.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.transferrouter.model.FullWithdrawalData
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.coremodels.model.Money
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.ui.cells.factory.FullWithdrawalCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferCallbacks
import com.velvomex.flows.transfer.ui.mvp.contract.TransferSimpleView
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.StashError
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.toLegacyMoney
import com.velvomex.utils.toMoney
import io.reactivex.disposables.Disposable

class TransferFullWithdrawalPresenter(
    private val cellFactory: FullWithdrawalCellFactory,
    private val flowModel: TransferFlowModel,
    private val transferService: TransferRouterService,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val completeListener: TransferCallbacks,
    private val eventFactory: TransferEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : BasePresenter {
    private val viewDisposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<TransferSimpleView>(viewDisposables)
    internal var view: TransferSimpleView by viewDelegate
    /**
     * Subscription for the current fetch; the previous one is passed back into
     * subscribeWithDefaultProgress on each fetch, and it is disposed and cleared in onDestroy.
     */
    private var disposable: Disposable? = null

    // Amount from before the full withdrawal was applied, restored when the user declines
    private var cachedAmount: MoneyLegacy? = null

    fun attachView(view: TransferSimpleView) {
        this.view = view
    }

    internal fun getFullWithdrawal() {
        // flowModel.source and destination must be set before this runs, or the !! throws.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            transferService.getFullWithdrawal(
                flowModel.source!!,
                flowModel.destination!!,
            ),
            this::onGetFullWithdrawalResponse,
            view,
        )
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        // Logs the buildFullWithdrawal event and then refetches, so every start of the screen
        // reloads the data.
        trackCancelTap()
        getFullWithdrawal()
    }

    override fun onStop() {
        viewDisposables.reset()
    }

    fun initAndBindCells(viewModel: FullWithdrawalData) {
        // Only the first amount is cached, so a retry or a later onStart cannot overwrite it with
        // the full-withdrawal amount already written below. For example, with amount 50 and a
        // fetched full amount of 120, the cache holds 50 and the model holds 120. A second fetch
        // still leaves 50 cached.
        if (cachedAmount == null) cachedAmount = flowModel.amount.toLegacyMoney()
        flowModel.amount = viewModel.amount
        val models = cellFactory.createCells(
            viewModel,
            this::positiveListener,
            this::negativeListener,
        )
        view.showItems(models)
    }

    fun trackScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildFullWithdrawalCta())
    }

    fun trackCancelTap() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildFullWithdrawal())
    }

    internal fun negativeListener() {
        // Restores the pre-withdrawal amount (50 in the example above) or zero if nothing was
        // cached, and resets the type to AMOUNT before onCancel runs, so the listener sees the
        // reverted model.
        flowModel.amount = cachedAmount?.toMoney() ?: Money(0.0f)
        flowModel.transferType = TransferType.AMOUNT
        completeListener.onCancel()
        view.dismiss()
    }

    fun onGetFullWithdrawalFailure(errors: List<StashError>) {
        // The retry action reruns getFullWithdrawal with the same source and destination.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, this::getFullWithdrawal))
    }

    internal fun onGetFullWithdrawalResponse(response: Either<List<StashError>, FullWithdrawalData>) {
        when (response) {
            is Either.Right -> onGetFullWithdrawalSuccess(response.value)
            is Either.Left -> onGetFullWithdrawalFailure(response.value)
        }
    }

    fun onGetFullWithdrawalSuccess(viewModel: FullWithdrawalData) {
        initAndBindCells(viewModel)
    }

    internal fun positiveListener() {
        trackScreenShown()
        // The type is set before onConfirm so the listener sees FULL_WITHDRAWAL. The amount was
        // already replaced when the cells were bound.
        flowModel.transferType = TransferType.FULL_WITHDRAWAL
        completeListener.onConfirm()
        view.dismiss()
    }
}
