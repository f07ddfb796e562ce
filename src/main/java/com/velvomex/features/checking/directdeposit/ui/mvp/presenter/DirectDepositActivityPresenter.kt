/*
 * Drives a direct-deposit navigation screen. Callers set the origin, skip flag and navigator and
 * attach a view. onStart then asks the view to show navigation unless skipping was requested, and
 * any result arriving through onResult finishes the view. The view sits in a delegate bound to a
 * lifecycle holder that onStop resets. origin is lateinit, so updateOrigin must run before a
 * non-skipped onStart, or Kotlin throws on the read.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositNavigationView
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositResultCallback
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.CardReplacementOutcome

class DirectDepositActivityPresenter :
        BasePresenter,
        DirectDepositResultCallback {
    private val lifecycle = DelegateHolder()
    var view: DirectDepositNavigationView by LateInitProperty(lifecycle)
    private var skipNavigation: Boolean = false
    private var navigator: CardReplacementOutcome? = null
    lateinit var origin: String

    /**
     * Finishes the view whatever the result holds, without inspecting either side of the Either.
     */
    override fun onResult(result: Either<*, *>) {
        view.finish()
    }

    fun updateOrigin(origin: String) {
        this.origin = origin
    }

    fun updateSkipNavigation(skip: Boolean) {
        this.skipNavigation = skip
    }

    fun updateNavigator(navigator: CardReplacementOutcome?) {
        this.navigator = navigator
    }

    fun attachView(view: DirectDepositNavigationView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() {
        // When skipping, origin is never read, so updateOrigin may be left uncalled.
        if (skipNavigation) return
        view.showNavigation(origin, false, navigator)
    }

    override fun onStop() {
        lifecycle.reset()
    }
}
