/*
 * When invoked, removes the gateway fragment from the activity's support fragment manager by
 * looking it up under CloseAccountGatewayFragment.tag.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountGatewayFragment
import com.velvomex.uicore.extensions.removeFragmentByTag

/**
 * Removes the CloseAccountGatewayFragment.
 */
internal object RemoveCloseAccountGatewayDestination : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = navigate(activity)

    private fun navigate(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        // The tag must match the one StartFlowDestination used when adding the gateway.
        fm.removeFragmentByTag(CloseAccountGatewayFragment.tag)
    }
}
