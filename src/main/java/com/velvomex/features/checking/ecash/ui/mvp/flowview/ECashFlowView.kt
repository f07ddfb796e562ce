/*
 * Drives the eCash screens by turning presenter calls into fragment transactions on the
 * IdResources.p container. onCreate attaches this view to the presenter and starts it. onPause
 * calls the presenter's destroy hook and then its stop hook. The retailers and barcode screens
 * each replace the container's content, and hiding details pops the back stack.
 */
package com.velvomex.features.checking.ecash.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment
import com.velvomex.features.checking.ecash.ui.fragment.ECashRetailersFragment
import com.velvomex.features.checking.ecash.ui.mvp.contract.EcashDetailsView
import com.velvomex.features.checking.ecash.ui.mvp.flow.ECashFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

class ECashFlowView @Inject constructor() : EcashDetailsView {

    /**
     * Both fields are filled by field injection and are lateinit, so touching them before
     * injection throws.
     */
    @Inject lateinit var flow: ECashFlowPresenter
    @Inject lateinit var transactionManager: FragmentNavigator

    /**
     * The presenter's view is set only here, so this must run before showRetailers or any other
     * call that reaches the presenter.
     */
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    fun showRetailers() {
        flow.loadRetailers()
    }

    override fun showEcashError() {
        transactionManager.replaceFragment(IdResources.p, ECashRetailersFragment.newInstance(), ECashRetailersFragment.getLogTag(), true)
    }

    override fun showEcashDetails(retailerId: ECashRetailerId) {
        // This tags the barcode fragment with ECashBarcodeFragment.getTag(), whereas the retailers
        // screen uses logTag.
        transactionManager.replaceFragment(IdResources.p, ECashBarcodeFragment.newInstance(retailerId), ECashBarcodeFragment.getTag(), true)
    }

    /**
     * Reached through the presenter's finishFlow, just before the completion listener is notified.
     */
    override fun hideEcashDetails() {
        transactionManager.popBackStack()
    }
}
