/*
 * Presenter that shows a header on the attached view when it starts. The view is held through a
 * LateInitProperty tied to a DelegateHolder, and onStop resets that holder.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.ui.mvp.contract.InvestmentHeaderView

class PromotionRedemptionPresenter2 : BasePresenter {

    private val lifecycle = DelegateHolder()
    internal var view: InvestmentHeaderView by LateInitProperty(lifecycle)

    override fun onStart() {
        view.showHeader()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        // Nothing to do
    }

    fun attachView(view: InvestmentHeaderView) {
        this.view = view
    }
}
