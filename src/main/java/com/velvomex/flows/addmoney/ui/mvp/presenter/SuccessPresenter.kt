/*
 * Shows the add-money success screen: on start it logs an analytics event, sets a toolbar without
 * an icon, and shows a model built from what the processing step left in the shared flow model.
 * The continue button routes the flow by the next-step type, which must be set through
 * onNextStepType before it is tapped.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse.Transfer.NextStep
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyTransferView
import com.velvomex.flows.addmoney.ui.mvp.factory.TransferSuccessMapper
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel
import com.velvomex.flows.addmoney.ui.mvp.model.SuccessViewModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

internal class SuccessPresenter @Inject constructor(flow: AddMoneyFlow,
                                                    toolbarBinderFactory: ToolbarModelFactory,
                                                    flowModel: AddMoneyFlowModel,
                                                    viewModelFactory: TransferSuccessMapper,
                                                    mixpanelLogger: MixpanelLogger,
                                                    eventFactory: TransferEventFactory)
                        : BasePresenter {
    private val toolbarBinderFactory: ToolbarModelFactory
    private val flowModel: AddMoneyFlowModel
    private val viewModelFactory: TransferSuccessMapper
    private val mixpanelLogger: MixpanelLogger
    private val eventFactory: TransferEventFactory
    private val flow: AddMoneyFlow
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddMoneyTransferView>(viewHolder)
    internal var view: AddMoneyTransferView by viewDelegate
    /**
     * onContinueClick throws UninitializedPropertyAccessException if onNextStepType has not run
     * first.
     */
    lateinit var nextStepType: NextStep.Type

    init {
        this.flow = flow
        this.toolbarBinderFactory = toolbarBinderFactory
        this.flowModel = flowModel
        this.viewModelFactory = viewModelFactory
        this.mixpanelLogger = mixpanelLogger
        this.eventFactory = eventFactory
    }

    fun attachView(view: AddMoneyTransferView) {
        this.view = view
    }

    override fun onStart() {
        trackSuccessEvent()
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())

        val model = buildSuccessModel()
        view.showTransferModel(model)
    }

    /**
     * The server-sent screen wins when present and the mapper returns a model for it; otherwise,
     * or if mapping gives null, the model comes from the processing time, with PROCESSING_GENERIC
     * standing in for a missing one.
     */
    fun buildSuccessModel(): SuccessViewModel {
        val estimatedProcessingTime = flowModel.estimatedProcessingTime ?: EstimatedProcessingTime.PROCESSING_GENERIC

        val successScreen = flowModel.successScreen
        if (successScreen != null) {
            val successModel = viewModelFactory.map(successScreen)
            if (successModel != null) {
                return successModel
            }
        }

        return viewModelFactory.getProcessingTimeModel(estimatedProcessingTime)
    }

    fun trackSuccessEvent() {
        // Runs on every onStart, so each restart of the screen logs the event again.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddMoneySuccess())
    }

    fun onContinueClick() {
        // Only personal lending hides progress and only direct deposit goes to confirmation; the
        // three other listed types end the flow as complete.
        when (nextStepType) {
            NextStep.Type.PERSONAL_LENDING -> {
                flow.onHideProgress()
            }
            NextStep.Type.DIRECT_DEPOSIT -> {
                flow.onConfirmation()
            }
            NextStep.Type.RECURRING_TRANSFER, NextStep.Type.SET_SCHEDULE, NextStep.Type.NONE -> {
                flow.completeSuccessfully()
            }
        }
    }

    fun onNextStepType(nextStepType: NextStep.Type) {
        this.nextStepType = nextStepType
    }

    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() = Unit
}
