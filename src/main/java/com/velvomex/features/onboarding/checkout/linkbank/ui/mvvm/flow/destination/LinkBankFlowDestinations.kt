/*
 * Supplies the onboarding link-bank step's navigation actions, mostly as functions that take a
 * FragmentActivity, together with a bank-link flow view obtained when the object is built. The
 * constructor resolves that flow view from a Hilt entry point on the current activity and calls
 * onCreate on it, so start and startBankLink always act on an already created view. Fragment
 * actions show LinkBankFragment with a slide-in transition and later pop the back stack back to it
 * by tag.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.base.resources.R
import com.velvomex.features.banklink.entry.BankLinkEntryFlow as BankLinkEntryFlowRouter
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.onboarding.checkout.linkbank.ui.fragment.LinkBankFragment
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint as BankLinkEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.uicore.extensions.CurrentActivityProvider
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight
import com.velvomex.uicore.extensions.setFragmentTransitions
import dagger.hilt.android.EntryPointAccessors

class LinkBankFlowDestinations(
    private val bankLinkEntryFlowRouter: BankLinkEntryFlowRouter,
    currentActivityProvider: CurrentActivityProvider,
) {
    private val flowView: BankLinkFlowView

    init {
        // The activity is passed as `this` to fromActivity, so the entry point and its flow view
        // come from whichever activity the provider supplies at construction time.
        flowView = currentActivityProvider.withActivity {
            EntryPointAccessors.fromActivity(this, BankLinkEntryPoint::class.java)
        }.flowView

        // onCreate runs exactly once per instance, before any start or setConfiguration call made
        // through this object.
        flowView.onCreate()
    }

    // Pops the back stack up to the given tag, only if a fragment with that tag exists.
    private fun popBackStackIfPresent(tag: String, fragmentManager: FragmentManager, flags: Int): Boolean {
        // When no fragment carries the tag, nothing is popped and false is returned.
        fragmentManager.findFragmentByTag(tag) ?: return false

        // With flags 0, as passed by clearBackStackToLinkBankScreen, states above the named entry
        // are popped but the named entry itself stays.
        fragmentManager.popBackStack(tag, flags)
        return true
    }

    /**
     * The getter builds a new lambda on each read, and the Boolean result of the pop is discarded.
     */
    val clearBackStackToLinkBankScreen: (activity: FragmentActivity) -> Unit
        get() = { activity ->
            val tag = LinkBankFragment.tag()
            popBackStackIfPresent(tag, activity.supportFragmentManager, 0)
        }

    fun start() = flowView.start()

    fun startBankLink(configuration: BankLinkConfiguration): (activity: FragmentActivity) -> Unit = {
        flowView.setConfiguration(configuration)
    }

    /**
     * The origin is fixed to ONBOARDING_LINK_BANK, and the activity argument is not used.
     */
    fun showBankLinkEntry(): (FragmentActivity) -> Unit =
        { bankLinkEntryFlowRouter.startBankLinkEntry(origin = BankLinkOrigin.ONBOARDING_LINK_BANK) }

    /**
     * The tag given here is the same one clearBackStackToLinkBankScreen later looks up.
     */
    val showLinkBankFragment: (activity: FragmentActivity) -> Unit
        get() = { activity ->
            activity.supportFragmentManager.addOrReplaceSlideInFromRight(
                containerViewId = R.id.fragment_container,
                fragment = LinkBankFragment.newInstance().setFragmentTransitions(),
                tag = LinkBankFragment.tag(),
                addToBackStack = true
            )
        }
}
