/*
 * Lists the transfer destinations available for the selected source and passes the user's pick to
 * the transfer flow. Each onStart sets an animated toolbar and requests destinations through
 * TransferRouterService, wrapped by ViewUtils with a default progress indicator. The Either result
 * branches to either a cell list or an error alert whose action retries the load. The subscription
 * is kept in disposable and released only in onDestroy, so it outlives onStop.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.response.DestinationResponse
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.cells.factory.DestinationListCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferErrorView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils

import io.reactivex.disposables.Disposable

class TransferToPresenter(
        private val cellFactory: DestinationListCellFactory,
        private val viewUtils: ViewUtils,
        private val transferRouterService: TransferRouterService,
        private val flow: TransferFlow,
        private val flowModel: TransferFlowModel,
        private val mixpanelLogger: MixpanelLogger,
        private val toolbarBinderFactory: ToolbarModelFactory,
        private val alertModelFactory: AlertModelFactory,
        private val eventFactory: TransferEventFactory
) : BasePresenter {

    private val lifecycle = DelegateHolder()
    var view: TransferErrorView by LateInitProperty(lifecycle)

    override fun onDestroy() {
        // Clearing the field after disposing keeps a second onDestroy from touching the old
        // subscription.
        disposable?.dispose()
        disposable = null
    }

    private var disposable: Disposable? = null

    fun bindView(view: TransferErrorView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAnimatedAppBar(TransferStringIds.WHERE_GOING))
        loadAccounts()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    internal fun loadAccounts() {
        // The previous disposable is passed in and the returned one replaces it, so repeated
        // starts or retries keep a single stored subscription.
        disposable = viewUtils.subscribeWithDefaultProgress(
                disposable,
                transferRouterService.getDestinationsForSource(flowModel.source!!),
                this::onLoadAccountsResponse,
                view
        )
    }

    internal fun onLoadAccountsResponse(response: Either<List<ErrorDetail>, DestinationResponse>) {
        when (response) {
            is Either.Right -> showDestinations(response.value)
            is Either.Left -> onLoadAccountsFailure(response.value)
        }
    }

    fun onLoadAccountsFailure(errors: List<ErrorDetail>) {
        // The alert's callback calls loadAccounts, so retrying runs the same request again with
        // the same source.
        view.showAlert(alertModelFactory.errorsAlert(errors) { loadAccounts() })
    }

    fun showDestinations(response: DestinationResponse) {
        setupViewModels(
                response.destinations,
                response.additionalDescription
        )
    }

    internal fun onDestinationClick(destination: Destination) {
        // The analytics event is sent before the flow navigates, so it is logged even if the flow
        // moves off this screen.
        trackTransferRouterEvent()
        flow.onDestinationSelected(destination)
    }

    fun setupViewModels(
            destinations: List<Destination>,
            additionalDescription: String?
    ) {
        val cells = cellFactory.buildCells(
                destinations,
                additionalDescription
        ) { onDestinationClick(it) }

        view.showItems(cells)
    }

    fun trackTransferRouterEvent() {
        mixpanelLogger.trackAnalyticsEvent(
                eventFactory.buildTransferMoneyToSelect(flowModel.origin!!)
        )
    }
}
