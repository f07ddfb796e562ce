/*
 * Drives the destination-picking step of the add-money flow. On start it logs a screen event, sets
 * the toolbar and fetches the destinations. A failed fetch shows an alert whose retry fetches
 * again and whose cancel ends the flow. A good response stores its source in the shared flow
 * model, then either hands off to the bank-link alert when the source state is NO_ACCOUNT or
 * builds clickable destination cells. A destination click stores the choice for the confirmation
 * step and moves the flow on, while tooltip clicks open a sheet.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.transferrouter.model.AddMoneyDestination
import com.velvomex.api.transferrouter.model.ContextualDestination
import com.velvomex.api.transferrouter.model.SourceState
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyBottomSheetView
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyDestinationCellFactory
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL

class DestinationPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val transferRouterService: TransferRouterService,
    private val flow: AddMoneyFlow,
    private val destinationCellFactory: AddMoneyDestinationCellFactory,
    private val flowModel: AddMoneyFlowModel,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: TransferEventFactory
) : BasePresenter {

    /**
     * Holds the destinations request. Each fetch passes the old value in and stores the new one,
     * and onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    private val delegates = DelegateHolder()

    internal var view: AddMoneyBottomSheetView by LateInitProperty(delegates)

    fun attachView(view: AddMoneyBottomSheetView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    internal fun getAddMoneyDestinations() {
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            transferRouterService.getAddMoneyDestinations(),
            this::onGetAddMoneyDestinationsResponse,
            view
        )
    }

    override fun onStart() {
        trackAddMoneyTo()
        view.onEvent(
            toolbarBinderFactory.makeBackTitleFromRes(
                AddMoneyStringRes.destinationTitle
            )
        )

        // This runs on every onStart, so coming back to this screen fetches the list again.
        getAddMoneyDestinations()
    }

    fun initAndBindCells(result: AddMoneyDestination) {
        view.showItems(
            destinationCellFactory.createCells(
                addMoneyDestination = result,
                destinationClickListener = this::onDestinationClick,
                tooltipClickListener = this::onToolTipClick
            )
        )
    }

    fun trackAddMoneyToSelect() = mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddMoneyToSelect())

    fun trackAddMoneyTo() = mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddMoneyTo())

    /**
     * Tracks the click first, then stores the choice before onLoadingStarted, so
     * ConfirmationPresenter can read flowModel.destination.
     */
    fun onDestinationClick(destinationUri: ContextualDestination) {
        trackAddMoneyToSelect()
        flowModel.destination = destinationUri
        flow.onLoadingStarted()
    }

    internal fun onDisclosureClick(url: URL) {
        view.navigateTo(destinationCellFactory.createRouterModel(url))
    }

    fun onGetAddMoneyDestinationsFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = this::getAddMoneyDestinations,
                cancelListener = { flow.cancel() }
            )
        )
    }

    internal fun onGetAddMoneyDestinationsResponse(response: Either<List<ErrorDetail>, AddMoneyDestination>) {
        when (response) {
            is Either.Left -> onGetAddMoneyDestinationsFailure(response.value)
            is Either.Right -> onAddMoneyDestinationResult(response.value)
        }
    }

    fun onAddMoneyDestinationResult(result: AddMoneyDestination) {
        // This is set before the state check, so selectedSource is stored even when the NO_ACCOUNT
        // branch skips the cells. ConfirmationPresenter later forces it with !!.
        flowModel.selectedSource = result.source

        when (result.sourceState) {
            // Any state other than NO_ACCOUNT falls through to the cell list.
            SourceState.NO_ACCOUNT -> flow.showBankLinkAlertModel()
            else -> initAndBindCells(result)
        }
    }

    internal fun onToolTipClick(toolTip: ToolTip) {
        // A tooltip without learnMoreUrl gets a plain layout sheet. One with a URL gets a model
        // whose link callback routes through onDisclosureClick to a router navigation.
        if (toolTip.learnMoreUrl == null) {
            view.setLayout(
                destinationCellFactory.createTooltipSheet(toolTip)
            )
        } else {
            view.showModel(
                destinationCellFactory.createTooltipSheetModel(toolTip) { url ->
                    onDisclosureClick(url)
                }
            )
        }
    }

    override fun onStop() {
        delegates.reset()
    }
}
