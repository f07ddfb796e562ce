/*
 * Turns CreatePinFlow's view calls into fragment transactions in IdResources.fragmentContainer and
 * shows alerts in the host activity. onCreate attaches this view to the flow and starts it.
 * onPause tears the flow down, and nothing here restarts it except another onCreate. All four
 * lateinit fields must be set before onCreate. The loading fragment is added under the gateway
 * fragment's tag, and showError pops back to and including that tag, so the two calls work as a
 * pair.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.pinmanagement.ui.fragment.PinManagementGatewayFragment
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinCreateConfirmView
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.CreatePinFlow
import com.velvomex.pin.ui.fragment.PinConfirmFragment
import com.velvomex.pin.ui.fragment.PinCreateFragment
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel

class CreatePinFlowView :
        PinCreateConfirmView {

    lateinit var createPinFlow: CreatePinFlow

    lateinit var transactionManager: FragmentNavigator

    lateinit var alertUtils: AlertDisplayer

    lateinit var activity: FragmentActivity

    /**
     * The view is attached before onStart so that any view call made during start finds this view
     * set.
     */
    override fun onCreate() {
        createPinFlow.attachView(this)
        createPinFlow.onStart()
    }

    /**
     * onDestroy is called before onStop, and both run on every pause.
     */
    override fun onPause() {
        createPinFlow.onDestroy()
        createPinFlow.onStop()
    }

    fun onBackPressed() {
        createPinFlow.refresh()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    /**
     * The fragment is added rather than replaced, so the screen beneath stays on the stack and
     * showError can pop back to it.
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
     * The last argument is false here; ResetPinFlowView passes it through as replaceAll.
     */
    override fun showCreatePin(key: PinCreateContract.PresenterKey) {
        transactionManager.replaceFragment(
                IdResources.fragmentContainer,
                PinCreateFragment.create(key),
                PinCreateFragment.TAG,
                false
        )
    }

    /**
     * The entered PIN is passed into the confirm fragment, which is placed on top of the create
     * fragment instead of replacing the whole container.
     */
    override fun showConfirmPin(pin: String, key: PinConfirmContract.PresenterKey) {
        transactionManager.replaceFragmentOnTop(
                IdResources.fragmentContainer,
                PinConfirmFragment.newInstance(pin, key),
                PinConfirmFragment.TAG,
                false
        )
    }

    /**
     * Pops the stack up to and including the fragment tagged by showLoading.
     */
    override fun showError() {
        transactionManager.popBackStackInclusive(PinManagementGatewayFragment.FACTORY.tag)
    }
}
