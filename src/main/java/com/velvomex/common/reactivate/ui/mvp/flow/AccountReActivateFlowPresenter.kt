package com.velvomex.common.reactivate.ui.mvp.flow

import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * [BasePresenter] for [AccountReActivateFlowPresenter]
 *
 */
class AccountReActivateFlowPresenter : BasePresenter {

    private val lifecycle: DelegateHolder = DelegateHolder()

    /**
     * Held through the lifecycle holder, which onStop resets, so attachView must run before any
     * method here reads view.
     */
    var view: AccountReActivateView by LateInitProperty(lifecycle)

    /**
     * Called when a presenter is referenced and asynchronous tasks started.
     */
    override fun onStart() = Unit

    /**
     * Show the agreement screen
     */
    fun showAgreement() {
        // On the flow view, showError swaps in the agreement fragment, so this call is what opens
        // the agreement step.
        view.showError()
    }

    fun showSuccess() {
        // On the flow view, this swaps in the success fragment.
        view.showProgress()
    }

    fun goToHome() {
        // On the flow view, this starts the home screen on the feed route.
        view.hideProgress()
    }

    /**
     * Called when the presenter is no longer being referenced by the
     * view and does cleanup here.
     */
    override fun onDestroy() = Unit

    /**
     * Attach View
     *
     * @param view view
     */
    fun attachView(view: AccountReActivateView) {
        this.view = view
    }

    /**
     * Must be called in the lifecycle onStop()
     */
    override fun onStop() = lifecycle.reset()
}
