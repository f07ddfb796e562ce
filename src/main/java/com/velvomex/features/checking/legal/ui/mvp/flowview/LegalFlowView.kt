/*
 * Drives entry into the legal screen from an Activity. onCreate binds this object to
 * LegalFlowPresenter, openLegalScreen asks the presenter to proceed, and the presenter calls back
 * onAccept. onAccept swaps LegalFragment into the activity's fragment container with animation.
 * onPause stops the flow and then destroys it.
 */
package com.velvomex.features.checking.legal.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.legal.ui.fragment.LegalFragment
import com.velvomex.features.checking.legal.ui.mvp.contract.LegalAcceptView
import com.velvomex.features.checking.legal.ui.mvp.flow.LegalFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

class LegalFlowView : LegalAcceptView {

    @Inject lateinit var activity: Activity
    @Inject lateinit var flow: LegalFlowPresenter
    @Inject lateinit var fragmentTransactionManager: FragmentNavigator

    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.run {
            onStop()
            onDestroy()
        }
    }

    // Nothing of its own to load again: the legal screen opens on request.
    override fun retry() = Unit

    fun openLegalScreen() {
        flow.showLegalScreen()
    }

    override fun onAccept() {
        // A new LegalFragment is created on every accept, and the transaction is tagged with the
        // fragment's class name.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            LegalFragment.newInstance(),
            LegalFragment.TAG,
            animated = true
        )
    }
}
