/*
 * Shows the success screen after a transfer and routes to the follow-up step chosen by the
 * transfer response. Every lateinit dependency and nextStepType (through configure) must be
 * assigned before onStart or navigateToNextStep, or reading them throws. onStart pushes an
 * icon-less toolbar and binds the success model. navigateToNextStep logs an analytics event first
 * and then hands control to the flow.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.flows.transfer.ui.mvp.contract.TransferReviewView
import com.velvomex.flows.transfer.ui.mvp.factory.SuccessScreenMapper
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.extension.exhaustive

class TransferSuccessPresenter : BasePresenter {

    private val lifecycle = DelegateHolder()
    var view: TransferReviewView by LateInitProperty(lifecycle)
    lateinit var flow: TransferFlow
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var flowModel: TransferFlowModel
    lateinit var eventFactory: TransferEventFactory
    lateinit var viewModelFactory: SuccessScreenMapper
    lateinit var nextStepType: MakeTransferResponse.Transfer.NextStep.Type

    @SuppressWarnings("EmptyFunctionBlock")
    override fun onDestroy() {
    }

    fun bindView(view: TransferReviewView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        bindSuccessModel()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun navigateToNextStep() {
        trackScreenView()
        // PERSONAL_LENDING goes to source loading, DIRECT_DEPOSIT to the no-accounts state, and
        // any other type completes the transfer.
        when (nextStepType) {
            MakeTransferResponse.Transfer.NextStep.Type.PERSONAL_LENDING -> flow.showSourceLoading()
            MakeTransferResponse.Transfer.NextStep.Type.DIRECT_DEPOSIT -> flow.showNoAccountsState()
            else -> flow.notifyTransferCompleted()
        }.exhaustive
    }

    fun configure(nextStepType: MakeTransferResponse.Transfer.NextStep.Type) {
        this.nextStepType = nextStepType
    }

    fun bindSuccessModel() {
        val processingTime = flowModel.destination?.estimatedProcessingTime
            ?: EstimatedProcessingTime.PROCESSING_GENERIC

        // A server-supplied successScreen takes priority. Without one, the model is picked by
        // processing time. For example, a null destination and a null successScreen give the
        // PROCESSING_GENERIC model.
        val model = flowModel.successScreen
                ?.let(viewModelFactory::buildSuccessScreenModel)
                ?: viewModelFactory.modelForProcessingTime(processingTime)
        view.showTransferModel(model)
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildTransferMoneyCreatedCta(flowModel.origin!!)
        )
    }
}
