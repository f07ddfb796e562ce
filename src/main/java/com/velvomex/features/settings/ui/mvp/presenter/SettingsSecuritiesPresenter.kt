/*
 * Presenter that asks its attached view to refresh each time it starts and lets the view go when
 * it stops. attachView must be called before onStart, and again after a stop before the next
 * start.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import com.velvomex.features.settings.ui.mvp.contract.SettingsBaseView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class SettingsSecuritiesPresenter : BasePresenter {

    private val delegateHolder = DelegateHolder()
    /**
     * Reads and writes go through delegateHolder, so resetting the holder in onStop also clears
     * this property.
     */
    var view: SettingsBaseView by LateInitProperty(delegateHolder)

    fun attachView(view: SettingsBaseView) {
        this.view = view
    }

    override fun onStart() {
        view.refresh()
    }

    // Releases the view held by the delegate.
    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() = Unit
}
