/*
 * Loads and shows the confirmation step of the add-money flow. On start it logs a screen event,
 * sets the back-title toolbar and the CTA, then asks the transfer router service to confirm the
 * chosen source, destination, amount and transfer type. An Either.Right result fills the view with
 * the disclosure text and summary cells, and an Either.Left shows a retry alert that sends the
 * same request again. The request reads values that the destination step stores in the shared flow
 * model, so that step must have run first.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import android.text.method.BaseMovementMethod
import arrow.core.Either
import com.velvomex.api.transferrouter.model.TransferConfirmation
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyHeaderView
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneySummaryCellFactory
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

class ConfirmationPresenter(
    private val cellFactory: AddMoneySummaryCellFactory,
    private val flowModel: AddMoneyFlowModel,
    private val flow: AddMoneyFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
    private val transferRouterService: TransferRouterService,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: TransferEventFactory
) : BasePresenter {

    /**
     * Holds the pending confirm request. Each call passes the old value into
     * subscribeWithDefaultProgress and stores what it returns, and onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    private val delegates = DelegateHolder()

    /**
     * Backed by delegates, which onStop resets; attachView sets the view again.
     */
    internal var view: AddMoneyHeaderView by LateInitProperty(delegates)
    fun attachView(view: AddMoneyHeaderView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }
    fun trackCtaClick() = mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddMoneyConfirmCta())

    override fun onStart() {
        trackScreenShown()
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(AddMoneyStringRes.confirmationTitle))
        view.setClickAction(AddMoneyStringRes.confirmationCtaText, ::onCtaClick)
        // The request starts only after the toolbar and CTA are set, and it starts again on every
        // onStart.
        postConfirm()
    }

    fun trackScreenShown() = mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddMoneyConfirm())

    fun onConfirmationError(errors: List<ErrorDetail>) {
        // The retry lambda reruns postConfirm, which stores a new subscription in disposable.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, { postConfirm() }))
    }

    fun showConfirmation(confirmation: TransferConfirmation) {
        view.setTextWithMovement(confirmation.disclosure, BaseMovementMethod())
        view.showItems(
            cellFactory.createSummaryCells(
                flowModel.source!!,
                flowModel.destination!!,
                flowModel.amount,
                confirmation
            )
        )
    }

    internal fun onCtaClick() {
        trackCtaClick()
        flow.onEmptyState()
    }

    internal fun onTransferConfirmationResponse(response: Either<List<ErrorDetail>, TransferConfirmation>) {
        when (response) {
            is Either.Left -> onConfirmationError(response.value)
            is Either.Right -> showConfirmation(response.value)
        }
    }

    internal fun postConfirm() {
        // DestinationPresenter sets selectedSource from the destinations response and destination
        // from the user's click. If either is still null, the !! throws before any request starts.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            transferRouterService.confirmSelectedTransfer(
                flowModel.selectedSource!!,
                flowModel.destination!!,
                flowModel.amount,
                flowModel.transferType
            ),
            this::onTransferConfirmationResponse,
            view
        )
    }

    override fun onStop() {
        delegates.reset()
    }
}
