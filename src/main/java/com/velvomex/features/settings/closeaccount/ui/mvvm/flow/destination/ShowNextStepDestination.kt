/*
 * Shows the generic close-account step screen when invoked, passing a new CloseAccountStepFragment
 * to addOrReplaceSlideInFromRight. It uses the same container id as the other step destinations.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountStepFragment
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight

/**
 * Shows the CloseAccountStepFragment.
 */
internal object ShowNextStepDestination : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = navigate(activity)

    private fun navigate(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // The tag is CloseAccountStepFragment.tag, and addToBackStack is true, so this step gets
        // its own entry rather than silently overwriting history.
        fm.addOrReplaceSlideInFromRight(
            containerId = ResourceIds.containerId,
            fragment = CloseAccountStepFragment.newInstance(),
            tag = CloseAccountStepFragment.tag,
            addToBackStack = true
        )
    }
}
