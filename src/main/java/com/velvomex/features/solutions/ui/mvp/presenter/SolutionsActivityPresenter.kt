/*
 * Keeps an optional Solutions route and passes it to the attached view every time the presenter
 * starts, so a route set with setRoute appears on the next onStart. Stopping resets the delegate
 * holder behind the view property.
 */
package com.velvomex.features.solutions.ui.mvp.presenter

import com.velvomex.features.solutions.ui.mvp.contract.SolutionsView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.home.HomeRoute

internal class SolutionsActivityPresenter : BasePresenter {

    private val subscriptions = DelegateHolder()
    private val viewReference = LateInitProperty<SolutionsView>(subscriptions)
    internal var view by viewReference

    /**
     * Stays null until setRoute is called, and a null route is passed to the view unchanged.
     */
    private var route: HomeRoute.Home.Solutions? = null

    fun attachView(view: SolutionsView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    fun setRoute(route: HomeRoute.Home.Solutions?) {
        this.route = route
    }

    override fun onStart() {
        view.showSolutions(route)
    }

    override fun onStop() {
        subscriptions.reset()
    }
}
