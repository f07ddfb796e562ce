/*
 * Drives the robo-account activity screen. Once a view is attached, it shows loading on start and
 * turns each FlowOutcome into either closing the screen or showing the account summary. The view
 * lives in a LateInitProperty tied to delegateHolder, which onDestroy resets. onStart and
 * setNavigator both read the view, so attachView is expected to run first.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import com.velvomex.features.invest.signup.smart.ui.mvp.contract.FlowOutcome
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountLoaderView
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountNavigationHost
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class CreateRoboAccountActivityPresenterImpl : BasePresenter, RoboAccountNavigationHost {

    private val delegateHolder = DelegateHolder()

    internal var view: RoboAccountLoaderView by LateInitProperty(delegateHolder)

    fun attachView(view: RoboAccountLoaderView) {
        this.view = view
    }

    override fun onStart() {
        view.showLoading()
    }

    override fun onStop() {}

    override fun onDestroy() {
        delegateHolder.reset()
    }

    override fun setNavigator(
        nextStep: FlowOutcome
    ) {
        // Abort, SuccessTransfer and Dismiss all close the screen. Only SuccessViewAccount carries
        // an accountId, and that id goes to the summary.
        when (nextStep) {
            is FlowOutcome.Abort,
            is FlowOutcome.SuccessTransfer,
            is FlowOutcome.Dismiss -> {
                view.finish()
            }

            is FlowOutcome.SuccessViewAccount -> {
                view.showAccountSummary(nextStep.accountId)
            }
        }
    }
}
