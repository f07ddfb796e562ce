/*
 * Hosts SetVirtualPinFlow for a virtual card and hands the create and confirm PIN screens to a
 * PinCreateFlowNavigator. It shows loading and error states itself as gateway-fragment
 * transactions. onCreate starts the flow and then the navigator. onPause pauses the navigator and
 * then tears down the flow, the reverse order. showPinGatewayFlow reaches showLoading through
 * flow.showPinGateway.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.pinmanagement.ui.fragment.PinManagementGatewayFragment
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.VirtualCardPinView
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.SetVirtualPinFlow
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenter
import com.velvomex.pin.ui.mvp.flowview.PinCreateFlowNavigator
import com.velvomex.ui.activity.util.FragmentNavigator

class SetVirtualPinFlowView :
        VirtualCardPinView {

    lateinit var transactionManager: FragmentNavigator
    lateinit var flow: SetVirtualPinFlow
    lateinit var pinCreateFlowView: PinCreateFlowNavigator

    /**
     * The flow is attached and started before the navigator's onCreate.
     */
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()

        pinCreateFlowView.onCreate()
    }

    /**
     * The navigator pauses before the flow's subscriptions are disposed.
     */
    override fun onPause() {
        pinCreateFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Goes through the flow, which calls back into showLoading on this view.
     */
    fun showPinGatewayFlow() {
        flow.showPinGateway()
    }

    override fun showVirtualCardPins(
            pinCreatePresenterKey: VirtualCardPinCreatePresenter.Tag,
            pinConfirmPresenterKey: VirtualCardPinConfirmPresenter.Tag
    ) {
        // Both presenter tags come from SetVirtualPinFlow.handleInstrument and are passed straight
        // to the navigator.
        pinCreateFlowView.start(pinCreatePresenterKey, pinConfirmPresenterKey)
    }

    override fun showLoading() {
        transactionManager.addFragment(
                IdResources.fragmentContainer,
                PinManagementGatewayFragment.FACTORY.createFragment(),
                PinManagementGatewayFragment.FACTORY.tag,
                false
        )
    }

    /**
     * Pops the gateway fragment added by showLoading, including anything above it.
     */
    override fun showError() {
        transactionManager.popBackStackInclusive(PinManagementGatewayFragment.FACTORY.tag)
    }
}
