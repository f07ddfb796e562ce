package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountGatewayFragment

/**
 * Container Activity side-effect for starting the close account flow.
 * Adds the CloseAccountGatewayFragment to the container as the entry point.
 */
internal object StartFlowDestination : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) = navigate(activity)

    private fun navigate(activity: FragmentActivity) {
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        // This is a plain add with no back stack entry. The tag must match the one
        // RemoveCloseAccountGatewayDestination removes by.
        ft.add(
            ResourceIds.containerId,
            CloseAccountGatewayFragment.newInstance(),
            CloseAccountGatewayFragment.tag
        )
        // commit() schedules the transaction rather than running it immediately, so the gateway
        // attaches after the current call returns.
        ft.commit()
    }
}
