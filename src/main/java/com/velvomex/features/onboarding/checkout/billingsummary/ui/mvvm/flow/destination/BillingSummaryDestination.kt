/*
 * Builds navigation actions for the billing summary flow as lambdas over a FragmentActivity, so
 * the fragment transaction only runs when a caller later supplies the activity. Each public
 * function wraps one private helper. The summary and replacement-gateway helpers install fragments
 * into the shared IdResources.fragmentContainer. The plain gateway helper adds no fragment and
 * only passes the gateway tag to popBackStackIfTestMode.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragmentNew
import com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryGatewayFragment
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.popBackStackIfTestMode
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

internal class BillingSummaryDestination {

    /**
     * Returns a closure rather than acting now, so the caller decides when and with which activity
     * to navigate.
     */
    internal fun gatewayDestination(): (FragmentActivity) -> Unit = {
        showGatewayFragment(it)
    }

    internal fun billingSummaryDestination(): (FragmentActivity) -> Unit = {
        showBillingSummaryFragment(it)
    }

    internal fun replacedGatewayDestination(): (FragmentActivity) -> Unit = {
        replaceWithGatewayFragment(it)
    }

    private fun showGatewayFragment(activity: FragmentActivity) = with(activity) {
        // No fragment is created here; any effect depends entirely on popBackStackIfTestMode and
        // the gateway tag.
        supportFragmentManager.popBackStackIfTestMode(
            BillingSummaryGatewayFragment.tag
        )
    }

    private fun showBillingSummaryFragment(activity: FragmentActivity) = with(activity) {
        // The trailing positional true fills the fourth parameter of addFragment, whose meaning
        // that extension defines.
        supportFragmentManager.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = BillingSummaryFragmentNew.newInstance(),
            tag = BillingSummaryFragmentNew.fragmentTag,
            true
        )
    }

    private fun replaceWithGatewayFragment(activity: FragmentActivity) = with(activity) {
        // Puts a new gateway fragment in the same container the summary fragment uses.
        supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = BillingSummaryGatewayFragment.createFragment(),
            tag = BillingSummaryGatewayFragment.tag
        )
    }
}
