/*
 * Presenter that passes a frequency choice and a continue action on to its attached view, and
 * reports success or failure to the step listener given at construction. attachView sets the view
 * that selectAutoStash and onContinue call into. detachView resets the DelegateHolder behind
 * viewProperty.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flow

import com.velvomex.api.alnozo.util.AutoStashFrequency
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.FrequencyFlowView
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepResultListener
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianAutoStashFlowStatus
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter for the custodian auto-investment flow.
 */
class CustodianAutoStashFlow(
    private val flowCompeteListener: StepResultListener
) : BasePresenter {

    private val presenter = DelegateHolder()
    private val viewProperty = LateInitProperty<FrequencyFlowView>(presenter)
    var view: FrequencyFlowView by viewProperty

    override fun onStart() {

    }

    override fun onDestroy() {
    }

    override fun detachView() {
        // Resets the DelegateHolder that viewProperty is bound to.
        presenter.reset()
    }

    /**
     * Subscribe the presenter to a view.
     */
    fun attachView(view: FrequencyFlowView) {
        this.view = view
    }


    /**
     * The index and frequency go to the view unchanged, with no range check here.
     */
    fun selectAutoStash( index: Int, frequency: AutoStashFrequency) {
        view.setFrequencyChoice(index, frequency)
    }

    fun onContinue() {

        view.onFrequencyNext()

    }



    /**
     * Wraps FAILURE in a FlowSimpleResult with no message, mirroring onSuccess below.
     */
    fun onFailure() {
        flowCompeteListener.onStepResult(
            FlowSimpleResult(CustodianAutoStashFlowStatus.FAILURE))
    }

    fun onSuccess() {
        flowCompeteListener.onStepResult(
            FlowSimpleResult(CustodianAutoStashFlowStatus.SUCCESS))
    }


}
