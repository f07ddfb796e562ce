/*
 * Moves the flow to the processing screen, where the account closing is carried out. When called
 * with an activity, it hands a fresh CloseAccountProcessingFragment to
 * addOrReplaceSlideInFromRight in the common container.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountProcessingFragment
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight

/**
 * Shows the CloseAccountProcessingFragment.
 */
internal object ShowProcessClosingStepDestination : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = navigate(activity)

    private fun navigate(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // The fragment comes from newInstance() on every call, so no earlier instance is reused.
        // The request carries CloseAccountProcessingFragment.tag and addToBackStack = true.
        fm.addOrReplaceSlideInFromRight(
            containerId = ResourceIds.containerId,
            fragment = CloseAccountProcessingFragment.newInstance(),
            tag = CloseAccountProcessingFragment.tag,
            addToBackStack = true
        )
    }
}
