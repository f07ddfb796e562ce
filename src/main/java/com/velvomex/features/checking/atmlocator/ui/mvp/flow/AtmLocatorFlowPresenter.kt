/*
 * Drives the ATM locator flow. start records the origin in the shared flow model and picks the
 * first screen by location permission, and the show methods forward to the status view. Denied
 * permissions or disabled location services end the flow by sending a FAILURE result with a
 * message to the binder. The view is held through a LateInitProperty tied to a DelegateHolder that
 * onStop resets, so attachView must run again after a stop.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.flow

import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorStatusView
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorPresenterBinder
import com.velvomex.features.checking.atmlocator.ui.mvp.model.AtmLocatorFlowModel
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.utils.status.SuccessOrFailure

class AtmLocatorFlowPresenter(
    private val flowCompleteListener: AtmLocatorPresenterBinder,
    private val flowModel: AtmLocatorFlowModel,
    private val permissionUtils: PermissionUtils
) : BasePresenter {

    private val lifecycle = DelegateHolder()

    var view: AtmLocatorStatusView by LateInitProperty(lifecycle)

    fun attachView(view: AtmLocatorStatusView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    fun onLocationServicesDisabled() {
        flowCompleteListener.bindPresenter(FlowSimpleResult(SuccessOrFailure.FAILURE, "Location services disabled."))
    }

    override fun onStart() = Unit

    fun showLocationDeniedValueProp() = view.showProgress()

    fun showAtmLocatorValueProp() = view.hideProgress()

    fun onLocationPermissionDenied() {
        flowCompleteListener.bindPresenter(FlowSimpleResult(SuccessOrFailure.FAILURE, "Location permissions denied"))
    }

    fun start(origin: String) {
        flowModel.origin = origin
        // With coarse location granted, showEmptyState opens the ATM list; otherwise hideProgress
        // opens the ATM locator value prop.
        if (permissionUtils.areGranted("android.permission.ACCESS_COARSE_LOCATION")) view.showEmptyState() else view.hideProgress()
    }

    override fun onStop() = lifecycle.reset()
}
