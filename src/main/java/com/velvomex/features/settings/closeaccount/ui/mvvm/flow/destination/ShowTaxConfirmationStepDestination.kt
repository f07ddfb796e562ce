/*
 * Shows the tax confirmation step of the flow. Invoking it with an activity passes a new
 * CloseAccountIraTaxConfirmFragment to addOrReplaceSlideInFromRight on that activity's support
 * fragment manager.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxConfirmFragment
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight

/**
 * Shows the CloseAccountIraTaxConfirmFragment.
 */
internal object ShowTaxConfirmationStepDestination : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = navigate(activity)

    private fun navigate(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // The shared ResourceIds.containerId holds every step screen. The fragment's own tag and
        // addToBackStack = true go with the request, the same as the other step destinations use.
        fm.addOrReplaceSlideInFromRight(
            containerId = ResourceIds.containerId,
            fragment = CloseAccountIraTaxConfirmFragment.newInstance(),
            tag = CloseAccountIraTaxConfirmFragment.tag,
            addToBackStack = true
        )
    }
}
