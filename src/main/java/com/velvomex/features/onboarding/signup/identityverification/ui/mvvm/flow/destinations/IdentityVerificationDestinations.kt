/*
 * Maps each step of the identity verification flow to a function of FragmentActivity. Each
 * function either replaces or pops fragments in IdResources.flowContainer, or hands a
 * VerificationConfig to a DocumentVerificationFlowView. The ViewModel only receives these
 * functions, and they later run against whichever activity navigate supplies. Fragments are tagged
 * with their logTag so that the pop functions can return to the verification or gateway screen.
 * flowView is created at construction and replaced when another activity's entry point yields a
 * different instance.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.destinations

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityCelebrationFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityDeniedFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityGatewayFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityManualReviewFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityOutageFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityVerificationFragment
import com.velvomex.features.verification.injection.entrypoint.DocumentVerificationFlowEntryPoint
import com.velvomex.features.verification.ui.mvp.flowview.DocumentVerificationFlowView
import com.velvomex.features.verification.ui.mvp.model.VerificationConfig
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import dagger.hilt.android.EntryPointAccessors

/**
 * This class contains the destinations of the Identity verification flow.
 */
class IdentityVerificationDestinations(currentActivityProvider: ActivityHolder) {

    /**
     * First resolved through the Hilt entry point of the activity current at construction, and
     * re-resolved when an action is opened with another activity. Building
     * this class therefore requires a FragmentActivity to be available.
     */
    private var flowView: DocumentVerificationFlowView = currentActivityProvider
        .withActivity { resolveEntryPoint(this) }
        .getFlowView()

    /**
     * onCreate runs here for the first flowView; openVerificationAction calls it for each
     * replacement.
     */
    init {
        flowView.onCreate()
    }

    /**
     * Looks up the entry point through Hilt, scoped to the given activity rather than the one held
     * at construction.
     */
    private fun resolveEntryPoint(activity: FragmentActivity): DocumentVerificationFlowEntryPoint {
        return EntryPointAccessors.fromActivity(
            activity,
            DocumentVerificationFlowEntryPoint::class.java
        )
    }

    /**
     * The verification and gateway screens pass no addToBackStack argument, so the extension's
     * default applies; the celebration, denied, manual review and outage screens pass true.
     */
    private fun showVerificationFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.flowContainer,
            fragment = IdentityVerificationFragment.newInstance().applyMaterialTransitions(),
            tag = IdentityVerificationFragment.logTag,
        )
    }

    private fun openVerificationAction(
        activity: FragmentActivity,
        configuration: VerificationConfig
    ) {
        // The action runs through the flowView of the activity passed in.
        val current = resolveEntryPoint(activity).getFlowView()
        // This is a reference comparison: only a different instance is adopted and has onCreate
        // called, so the current one is never created twice.
        if (current !== flowView) {
            flowView = current
            current.onCreate()
        }
        // The configuration always goes to the flowView that was current after the check, which is
        // the one from the passed activity.
        flowView.setConfiguration(
            configuration = configuration,
        )
    }

    /**
     * Used by handleStatusNavigation to go back to the verification screen's tag before the next
     * screen is shown.
     */
    private fun dismissVerificationFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStackToTag(
            tag = IdentityVerificationFragment.logTag,
        )
    }

    /**
     * Used by handleStatus to go back to the gateway screen's tag before the next screen is shown.
     */
    private fun dismissGatewayFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStackToTag(
            tag = IdentityGatewayFragment.logTag,
        )
    }

    private fun showCelebrationFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.flowContainer,
            fragment = IdentityCelebrationFragment.newInstance(),
            tag = IdentityCelebrationFragment.logTag,
            addToBackStack = true,
        )
    }

    private fun showGatewayFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.flowContainer,
            fragment = IdentityGatewayFragment.newInstance(),
            tag = IdentityGatewayFragment.logTag,
        )
    }

    private fun showDeniedFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.flowContainer,
            fragment = IdentityDeniedFragment.newInstance().applyMaterialTransitions(),
            tag = IdentityDeniedFragment.logTag,
            addToBackStack = true,
        )
    }

    private fun showManualReviewFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.flowContainer,
            fragment = IdentityManualReviewFragment.newInstance().applyMaterialTransitions(),
            tag = IdentityManualReviewFragment.logTag,
            addToBackStack = true,
        )
    }

    private fun showOutageFragment(activity: FragmentActivity) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.flowContainer,
            fragment = IdentityOutageFragment.newInstance().applyMaterialTransitions(),
            tag = IdentityOutageFragment.logTag,
            addToBackStack = true,
        )
    }

    /**
     * Unlike the other destinations, this one returns a new lambda on each call, capturing the
     * given configuration until it runs.
     */
    fun verificationActionDestination(
        configuration: VerificationConfig,
    ): (FragmentActivity) -> Unit = { openVerificationAction(it, configuration) }

    /**
     * Each destination is a bound function reference, so no activity is needed until navigate
     * calls it.
     */
    fun popVerificationDestination(): (FragmentActivity) -> Unit = ::dismissVerificationFragment

    fun popGatewayDestination(): (FragmentActivity) -> Unit = ::dismissGatewayFragment

    fun celebrationDestination(): (FragmentActivity) -> Unit = ::showCelebrationFragment

    fun gatewayDestination(): (FragmentActivity) -> Unit = ::showGatewayFragment

    fun deniedDestination(): (FragmentActivity) -> Unit = ::showDeniedFragment

    fun manualReviewDestination(): (FragmentActivity) -> Unit = ::showManualReviewFragment

    fun outageDestination(): (FragmentActivity) -> Unit = ::showOutageFragment

    fun verificationDestination(): (FragmentActivity) -> Unit = ::showVerificationFragment

    companion object {
        /**
         * Mirrors [DocumentVerificationFlowView.FLOW_STEP_COUNT].
         */
        @JvmField
        val containerId: Int = DocumentVerificationFlowView.FLOW_STEP_COUNT
    }
}
