/*
 * Turns the link-bank ViewModel's navigation requests into FragmentActivity callbacks. These
 * launch the bank-link entry flow, show or pop LinkBankFragment, and start a configured bank-link
 * flow. Construction takes a BankLinkFlowView from a Hilt entry point of the current activity and
 * calls its onCreate, and release calls its onPause, so the owner must call release when done.
 * Each callback is built when requested but does its work only when the caller invokes it with an
 * activity.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.base.resources.IdResources
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.onboarding.checkout.linkbank.ui.fragment.LinkBankFragment
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import dagger.hilt.android.EntryPointAccessors

class LinkBankDestinations(
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    currentActivityProvider: ActivityHolder
) {
    /**
     * Resolved once, from the activity that ActivityHolder supplies at construction, through that
     * activity's Hilt entry point.
     */
    private val flowView: BankLinkFlowView = currentActivityProvider.withActivity {
        getEntryPoint(this)
    }.flowView

    /**
     * onCreate runs as soon as the object exists and is paired with the onPause in release.
     */
    init {
        flowView.onCreate()
    }

    fun release() {
        flowView.onPause()
    }

    // Navigation
    fun createLaunchEntryCallback(): (FragmentActivity) -> Unit = { activity: FragmentActivity ->
        launchBankLinkEntry(
            activity
        )
    }

    fun createShowFragmentCallback(): (FragmentActivity) -> Unit = { activity: FragmentActivity ->
        showLinkBankFragment(activity)
    }

    /**
     * The configuration is captured when the callback is built, not when it runs.
     */
    fun createConfigureCallback(configuration: BankLinkConfiguration): (FragmentActivity) -> Unit =
        { activity: FragmentActivity ->
            showConfiguredBankLink(
                activity,
                configuration
            )
        }

    fun createPopCallback(): (FragmentActivity) -> Unit = { activity: FragmentActivity ->
        popLinkBankFragment(
            activity
        )
    }

    /**
     * With flags 0, FragmentManager.popBackStack pops the states above the back-stack entry with
     * this name but keeps that entry itself.
     */
    private fun popLinkBankFragment(activity: FragmentActivity) {
        val tag = LinkBankFragment.getFragmentTag()
        val supportFragmentManager = activity.supportFragmentManager
        popFragmentIfPresent(tag, supportFragmentManager, 0)
    }

    /**
     * The fragment lookup comes first, so nothing is popped when the fragment was never added or
     * is already gone.
     */
    private fun popFragmentIfPresent(tag: String, manager: FragmentManager, flags: Int): Boolean {
        if (manager.findFragmentByTag(tag) != null) {
            manager.popBackStack(tag, flags)
            return true
        }
        return false
    }

    /**
     * Starts the entry flow with the ONBOARDING_LINK_BANK origin.
     */
    private fun launchBankLinkEntry(activity: FragmentActivity) {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.ONBOARDING_LINK_BANK, true)
    }

    private fun showConfiguredBankLink(activity: FragmentActivity, configuration: BankLinkConfiguration) {
        flowView.startBankLinkFlow(configuration)
    }

    companion object {
        private fun getEntryPoint(activity: FragmentActivity): FlowViewEntryPoint =
            EntryPointAccessors.fromActivity(activity, FlowViewEntryPoint::class.java)

        /**
         * Adds a new LinkBankFragment, with material transitions, to the shared fragment
         * container. It uses the same tag that popLinkBankFragment later searches for.
         */
        private fun showLinkBankFragment(activity: FragmentActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            val containerId = IdResources.fragmentContainer
            supportFragmentManager.addFragment(
                containerId,
                LinkBankFragment.newInstance().applyMaterialTransitions(),
                LinkBankFragment.getFragmentTag(),
                true
            )
        }
    }
}
