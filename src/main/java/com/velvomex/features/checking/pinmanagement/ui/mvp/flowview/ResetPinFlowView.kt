/*
 * Turns ResetPinFlow's view calls into fragment transactions in IdResources.fragmentContainer and
 * shows alerts in the host activity. It adds three things beyond loading and error handling: a
 * caller-chosen replaceAll flag for the create screen, forwarding of back-press interception to
 * the flow, and a success screen once the PIN is created. onCreate attaches this view to the flow
 * and then starts it. onPause destroys and then stops the flow. The resetPinFlow,
 * transactionManager, alertUtils and activity fields must be set before the first call that uses
 * them.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.pinmanagement.ui.fragment.PinManagementGatewayFragment
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinCreateFlowView
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinSuccessPresenter
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.pin.ui.fragment.PinConfirmFragment
import com.velvomex.pin.ui.fragment.PinCreateFragment
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel

class ResetPinFlowView :
    PinCreateFlowView {

    lateinit var resetPinFlow: ResetPinFlow

    lateinit var transactionManager: FragmentNavigator

    lateinit var alertUtils: AlertDisplayer

    lateinit var activity: FragmentActivity

    /**
     * The view is attached before onStart so that view calls made while starting reach this
     * object.
     */
    override fun onCreate() {
        resetPinFlow.attachView(this)
        resetPinFlow.onStart()
    }

    /**
     * Teardown runs on every pause, calling onDestroy and then onStop.
     */
    override fun onPause() {
        resetPinFlow.onDestroy()
        resetPinFlow.onStop()
    }

    override fun showAlert(model: AlertModel) {
       alertUtils.showAlertInHost(activity, model)
    }

    /**
     * Forwards the flag unchanged to the flow's setBackEnabled.
     */
    fun onPinStateChanged(interceptBack: Boolean) {
        resetPinFlow.setBackEnabled(interceptBack)
    }

    /**
     * The gateway fragment is added on top, not swapped in, so showError can pop exactly back past
     * it.
     */
    override fun showLoading() {
        transactionManager.addFragment(
                IdResources.fragmentContainer,
                PinManagementGatewayFragment.FACTORY.createFragment(),
                PinManagementGatewayFragment.FACTORY.tag,
                false
        )
    }

    /**
     * Unlike CreatePinFlowView, the caller decides replaceAll instead of always passing false.
     */
    override fun showCreatePin(key: PinCreateContract.PresenterKey, replaceAll: Boolean) {
        transactionManager.replaceFragment(
                IdResources.fragmentContainer,
                PinCreateFragment.create(key),
                PinCreateFragment.getTag(),
                replaceAll
        )
    }

    /**
     * The confirm fragment receives the entered PIN and is placed on top of the create screen.
     */
    override fun showConfirmPin(pin: String, key: PinConfirmContract.PresenterKey) {
        transactionManager.replaceFragmentOnTop(
                IdResources.fragmentContainer,
                PinConfirmFragment.newInstance(pin, key),
                PinConfirmFragment.getTag(),
                false
        )
    }

    /**
     * The success screen is a ValuePropFragment keyed by ResetPinSuccessPresenter.Tag, and that
     * tag's toString() is also used as the fragment tag.
     */
    override fun onPinCreated() {
        transactionManager.replaceFragmentOnTop(
                IdResources.fragmentContainer,
                ValuePropFragment.newInstance(ResetPinSuccessPresenter.Tag),
                ResetPinSuccessPresenter.Tag.toString(),
                false
        )
    }

    /**
     * Removes the loading fragment and anything pushed above it, matching the tag used by
     * showLoading.
     */
    override fun showError() {
        transactionManager.popBackStackInclusive(PinManagementGatewayFragment.FACTORY.tag)
    }
}
