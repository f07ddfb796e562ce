/*
 * Shows the move money result on the attached view when started, unless suppressed. The view, an
 * optional router and the suppressed flag are set before onStart runs, which passes a fixed screen
 * name and the router to showResult. onStop resets the holder behind the view property.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.presenter

import com.velvomex.features.checking.movemoney.ui.mvp.contract.MoveMoneyView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.CheckingDestination

/**
 * Presenter for the move money activity.
 * @property viewHolder - holds a reference to [DelegateHolder]
 */
class MoveMoneyActivityPresenter : BasePresenter {

    private val viewHolder = DelegateHolder()
    var view: MoveMoneyView by LateInitProperty(viewHolder)
    private var router: CheckingDestination? = null
    private val screenName = "AccountManagementMoveMoney"
    /**
     * When true, onStart returns before touching the view, so nothing is shown for that start.
     */
    private var suppressed: Boolean = false

    fun attachView(view: MoveMoneyView) {
        this.view = view
    }

    fun setSuppressed(suppressed: Boolean) {
        this.suppressed = suppressed
    }

    fun setRouter(router: CheckingDestination?) {
        this.router = router
    }

    override fun onStart() {
        if (suppressed) return

        // The router may be null; it is passed to the view unchanged.
        view.showResult(screenName, router)
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        viewHolder.reset()
    }
}
