/*
 * Presenter that hands two user actions to an attached NavigationView: continuing calls
 * finishFlow, and showing the web page navigates to webViewModels.currentLink. Both actions read
 * view, so attachView must run before either.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NavigationView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory

class DisagreementClientAgreementPresenter : BasePresenter {
    lateinit var webViewModels: DestinationRegistry
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    private val viewHolder = DelegateHolder()
    var view: NavigationView by LateInitProperty(viewHolder)
    fun attachView(view: NavigationView) {
        this.view = view
    }

    fun onContinueClick() {
        view.finishFlow()
    }

    fun showWebPage() {
        view.navigateTo(webViewModels.currentLink)
    }

    override fun onStop() {
        // view is backed by viewHolder, and this resets that holder.
        viewHolder.reset()
    }
}
