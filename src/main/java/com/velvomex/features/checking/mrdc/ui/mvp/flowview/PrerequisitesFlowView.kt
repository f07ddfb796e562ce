/*
 * Shows the prerequisite steps for PrerequisitesFlow. setOrigin starts the flow, which then calls
 * showReview to place PrerequisitesFragment in the container, or showConfirmation to move to the
 * ineligible value-prop screen.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.mrdc.ui.fragment.IneligibleValuePropFragment
import com.velvomex.features.checking.mrdc.ui.fragment.PrerequisitesFragment
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositReviewView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.PrerequisitesFlow
import com.velvomex.ui.activity.util.FragmentNavigator

class PrerequisitesFlowView : DepositReviewView {

    lateinit var fragmentTransactionManager: FragmentNavigator
    lateinit var flow: PrerequisitesFlow

    // Lifecycle
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Called from MrdcFlowView.showErrorMessage; the origin goes straight to the flow's start.
     */
    fun setOrigin(origin: String) {
        flow.start(origin = origin)
    }

    // DepositReviewView

    override fun showReview() {
        fragmentTransactionManager.replaceFragment(IdResources.container, PrerequisitesFragment.newInstance(), PrerequisitesFragment.tag, false)
    }

    override fun showConfirmation() {
        // The back stack is popped before IneligibleValuePropFragment is shown, so the previous
        // entry is removed before the new screen appears.
        fragmentTransactionManager.popBackStack()
        fragmentTransactionManager.showFragment(IdResources.container, IneligibleValuePropFragment.newInstance(), IneligibleValuePropFragment.tag, false)
    }
}
