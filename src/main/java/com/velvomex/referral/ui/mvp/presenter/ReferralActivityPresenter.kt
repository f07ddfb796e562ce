/*
 * Shows a share message for an origin string. attachView and initOrigin must both run before
 * onStart, which passes the stored origin to the view. onStop calls reset on the holder behind the
 * view delegate.
 */
package com.velvomex.referral.ui.mvp.presenter

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.ui.mvp.contract.ReferralShareView

class ReferralActivityPresenter : BasePresenter {
    private val lifecycleHelper = DelegateHolder()
    private val viewDelegate = LateInitProperty<ReferralShareView>(lifecycleHelper)
    var view: ReferralShareView by viewDelegate
    lateinit var origin: String

    fun attachView(view: ReferralShareView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    override fun onStart() {
        // Throws UninitializedPropertyAccessException if initOrigin has not run, because origin is
        // lateinit.
        view.showShareMessage(origin)
    }

    override fun onStop(): Unit = lifecycleHelper.reset()

    fun initOrigin(origin: String) {
        this.origin = origin
    }
}
