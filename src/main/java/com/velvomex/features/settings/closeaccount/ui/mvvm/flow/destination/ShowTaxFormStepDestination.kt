/*
 * Shows the tax form step. When invoked, it creates a CloseAccountIraTaxFormFragment and hands it
 * to addOrReplaceSlideInFromRight in the flow's shared container.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxFormFragment
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight

/**
 * Shows the CloseAccountIraTaxFormFragment.
 */
internal object ShowTaxFormStepDestination : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = navigate(activity)

    private fun navigate(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // Nothing is cached between calls, so each invocation builds a new form fragment.
        // CloseAccountIraTaxFormFragment.tag identifies it to the fragment manager, and
        // addToBackStack = true is passed.
        fm.addOrReplaceSlideInFromRight(
            containerId = ResourceIds.containerId,
            fragment = CloseAccountIraTaxFormFragment.newInstance(),
            tag = CloseAccountIraTaxFormFragment.tag,
            addToBackStack = true
        )
    }
}
