/*
 * Shows a loading indicator when started and hides it once a flow result arrives through the
 * FlowSimpleResult overload of attachView, which does not otherwise read the result; the other
 * overload sets the view, and onStop resets the lifecycle holding it.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceAttachContract
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceLoadingContract

class HomeInsuranceRegistrationPresenter : BasePresenter,
    HomeInsuranceAttachContract {
    private val lifecycle = DelegateHolder()

    var view: HomeInsuranceLoadingContract by LateInitProperty(lifecycle)

    override fun onDestroy() {}

    override fun onStart() {
        view.showLoading()
    }

    override fun attachView(result: FlowSimpleResult) {
        view.hideLoading()
    }

    fun attachView(view: HomeInsuranceLoadingContract) {
        this.view = view
    }

    override fun onStop() {
        lifecycle.reset()
    }
}
