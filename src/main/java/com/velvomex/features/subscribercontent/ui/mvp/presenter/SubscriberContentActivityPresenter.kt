/*
 * Drives a content-flow screen. Once a view is attached and origin and flowType are set, onStart
 * asks the view to open the flow with them. run, the SimpleActionListener callback, asks the view
 * to finish the flow.
 */
package com.velvomex.features.subscribercontent.ui.mvp.presenter

import com.velvomex.features.subscribercontent.ui.mvp.contract.SubscriberContentFlowView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.features.subscribercontent.ui.mvp.contract.SimpleActionListener

class SubscriberContentActivityPresenter() : BasePresenter, SimpleActionListener {

    private val state = DelegateHolder()
    private val viewProperty = LateInitProperty<SubscriberContentFlowView>(state)
    internal var view: SubscriberContentFlowView by viewProperty

    lateinit var origin: String
    lateinit var flowType: SubscriberContentFlowType

    fun attachView(view: SubscriberContentFlowView) {
        this.view = view
    }

    /**
     * origin and flowType are lateinit, so initOrigin and initFlowType must both run before
     * onStart, or reading them throws UninitializedPropertyAccessException.
     */
    override fun onStart() {
        view.openContentFlow(origin, flowType)
    }

    override fun onStop() {
        state.reset()
    }

    override fun onDestroy() {}

    override fun run() {
        view.finishFlow()
    }

    fun initOrigin(origin: String) {
        this.origin = origin
    }

    fun initFlowType(flowType: SubscriberContentFlowType) {
        this.flowType = flowType
    }
}
