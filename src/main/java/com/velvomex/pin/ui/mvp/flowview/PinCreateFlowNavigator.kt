/*
 * Implements the flow's view by turning navigation requests into fragment transactions in the
 * header container. pinCreateFlow and transactionManager must be assigned first. onCreate attaches
 * this navigator to the presenter, and start then hands over both keys. The create screen replaces
 * the current fragment, while the confirm screen uses replaceFragmentOnTop and receives the PIN.
 */
package com.velvomex.pin.ui.mvp.flowview

import com.velvomex.pin.PinViewIds
import com.velvomex.pin.ui.fragment.PinConfirmFragment
import com.velvomex.pin.ui.fragment.PinCreateFragment
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.contract.PinCreateFlowContract
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator

class PinCreateFlowNavigator : PinCreateFlowContract.View {
    lateinit var pinCreateFlow: PinCreateFlowPresenter
    lateinit var transactionManager: FragmentNavigator

    fun start(pinCreatePresenterKey: PinCreateContract.PresenterKey, pinConfirmPresenterKey: PinConfirmContract.PresenterKey) {
        pinCreateFlow.start(pinCreatePresenterKey, pinConfirmPresenterKey)
    }

    override fun onCreate() {
        pinCreateFlow.attachView(this)
        pinCreateFlow.onStart()
    }

    override fun navigateTo(key: PinCreateContract.PresenterKey) {
        transactionManager.replaceFragment(PinViewIds.headerViewId, PinCreateFragment.create(key), PinCreateFragment.getTag(), false)
    }

    override fun navigateConfirm(pin: String, key: PinConfirmContract.PresenterKey) {
        transactionManager.replaceFragmentOnTop(PinViewIds.headerViewId, PinConfirmFragment.newInstance(pin, key), PinConfirmFragment.getTag(), false)
    }

    override fun onPause() {
        // The presenter's onStop resets its view holder, so onCreate must attach this navigator
        // again before further navigation.
        pinCreateFlow.onDestroy()
        pinCreateFlow.onStop()
    }
}
