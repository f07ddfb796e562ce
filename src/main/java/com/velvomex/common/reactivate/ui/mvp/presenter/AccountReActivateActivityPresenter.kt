package com.velvomex.common.reactivate.ui.mvp.presenter

import com.velvomex.common.reactivate.ui.mvp.contract.AccountReActivateSuccessView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * [BasePresenter] for [AccountReActivateActivityPresenter]
 *
 */

class AccountReActivateActivityPresenter : BasePresenter {
    private val lifecycle: DelegateHolder = DelegateHolder()
    /**
     * Usable only between attachView and onStop, which resets the holder behind it.
     */
    internal var view: AccountReActivateSuccessView by LateInitProperty(lifecycle)

    /**
     * Called when a presenter is referenced and asynchronous tasks started.
     */
    override fun onStart() {
        // The only work on start is asking the view to dismiss the success state.
        view.dismissSuccess()
    }

    /**
     * Attach View
     *
     * @param view view
     */
    fun attachView(view: AccountReActivateSuccessView) {
        this.view = view
    }

    /**
     * Called when the presenter is no longer being referenced by the
     * view and does cleanup here.
     */
    override fun onDestroy() = Unit

    /**
     * Must be called in the lifecycle onStop()
     */
    override fun onStop() {
        // After this reset, attachView must be called again before the next onStart.
        lifecycle.reset()
    }
}
