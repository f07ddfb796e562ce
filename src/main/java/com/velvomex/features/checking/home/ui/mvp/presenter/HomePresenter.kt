/*
 * Presenter that, once started, asks its attached view to navigate to the stored debit route with
 * a back-arrow toolbar icon.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import com.velvomex.features.checking.home.ui.mvp.contract.DebitNavigationView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.home.HomeRoute
import com.velvomex.toolbar.ToolbarNavigationIconStyle

class HomePresenter : BasePresenter {
    private val lifecycle = DelegateHolder()
    var view: DebitNavigationView by LateInitProperty(lifecycle)
    private var debit: HomeRoute.Home.Debit? = null

    fun attachView(view: DebitNavigationView) {
        this.view = view
    }

    fun setDebit(debit: HomeRoute.Home.Debit?) {
        this.debit = debit
    }

    override fun onDestroy() = Unit

    override fun onStart() {
        // attachView must have run before this, because view is read here; if setDebit was never
        // called or was given null, null is passed on.
        view.navigateDebit(debit, ToolbarNavigationIconStyle.BACK)
    }

    override fun onStop() {
        // Resets the DelegateHolder that the view property is bound to.
        lifecycle.reset()
    }
}
