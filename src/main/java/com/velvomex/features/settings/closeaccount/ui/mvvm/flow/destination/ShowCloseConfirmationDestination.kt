/*
 * Pushes the final close-account confirmation screen into the shared container through
 * addOrReplaceSlideInFromRight on the activity's support fragment manager. The object keeps no
 * state, so one instance serves every invocation.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountConfirmationFragment
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight

/**
 * Shows the CloseAccountConfirmationFragment.
 */
internal object ShowCloseConfirmationDestination : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = navigate(activity)

    private fun navigate(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // Each call builds a fresh fragment with newInstance(), passes its tag so the fragment
        // manager can look it up by name, and sets addToBackStack to true.
        fm.addOrReplaceSlideInFromRight(
            containerId = ResourceIds.containerId,
            fragment = CloseAccountConfirmationFragment.newInstance(),
            tag = CloseAccountConfirmationFragment.tag,
            addToBackStack = true
        )
    }
}
