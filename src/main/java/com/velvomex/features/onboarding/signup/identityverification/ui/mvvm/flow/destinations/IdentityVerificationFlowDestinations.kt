/*
 * Builds deferred navigation actions for the identity verification flow. Each getter returns a
 * FragmentActivity extension lambda that touches the activity's supportFragmentManager only when a
 * caller invokes it on an activity. Show actions place a fragment in the shared fragment container
 * under that fragment's own tag. Remove actions pop the back stack by the same tags, so a show and
 * its matching remove must use the same tag. The document verification flow view is resolved once
 * per instance and reused by showVerificationFlowAction.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow.destinations

import androidx.fragment.app.FragmentActivity

import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityCelebrationFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityDeniedFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityGatewayFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityManualReviewFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityOutageFragment
import com.velvomex.features.onboarding.signup.identityverification.ui.fragment.IdentityVerificationFragment
import com.velvomex.features.verification.injection.entrypoint.DocumentVerificationEntryPoint
import com.velvomex.features.verification.ui.mvp.model.VerificationConfiguration
import com.velvomex.uicore.extensions.CurrentActivityProvider
import com.velvomex.uicore.extensions.addOrReplace
import com.velvomex.uicore.extensions.popBackStackIfPresent
import com.velvomex.uicore.extensions.setFragmentTransitions

import dagger.hilt.android.EntryPointAccessors

class IdentityVerificationFlowDestinations(
    currentActivityProvider: CurrentActivityProvider
) {
    // Document verification flow view obtained from the current activity's entry point and created right away
    private val flowView =
        currentActivityProvider
            .withActivity {
                // The entry point is looked up from the activity that withActivity supplies at the
                // moment this class is constructed.
                EntryPointAccessors.fromActivity(
                    this,
                    DocumentVerificationEntryPoint::class.java
                )
            }
            .documentVerificationFlowView()
            .also {
                // onCreate runs once, during construction, before any showVerificationFlowAction
                // lambda can reach the view.
                it.onCreate()
            }

    /**
     * A new fragment instance is created only when the returned action is invoked, not when the
     * getter is called, so each invocation shows a fresh fragment.
     */
    fun getShowIdentityDeniedAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .addOrReplace(
                ResourceIds2.fragmentContainer,
                IdentityDeniedFragment.newInstance().setFragmentTransitions(),
                IdentityDeniedFragment.tag(),
                true
            )
    }

    fun getShowIdentityManualReviewAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .addOrReplace(
                ResourceIds2.fragmentContainer,
                IdentityManualReviewFragment.newInstance().setFragmentTransitions(),
                IdentityManualReviewFragment.tag(),
                true
            )
    }

    fun getShowIdentityOutageAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .addOrReplace(
                ResourceIds2.fragmentContainer,
                IdentityOutageFragment.newInstance().setFragmentTransitions(),
                IdentityOutageFragment.tag(),
                true
            )
    }

    /**
     * Pops by the gateway's tag, which must match the tag used in getShowGatewayAction.
     */
    fun getRemoveGatewayAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .popBackStackIfPresent(
                IdentityGatewayFragment.tag()
            )
    }

    fun getRemoveCheckLoaderAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .popBackStackIfPresent(
                IdentityVerificationFragment.tag()
            )
    }

    /**
     * Unlike the other addOrReplace actions, this one sets no fragment transitions on the
     * celebration fragment.
     */
    fun getShowCelebrationAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .addOrReplace(
                ResourceIds2.fragmentContainer,
                IdentityCelebrationFragment.newInstance(),
                IdentityCelebrationFragment.tag(),
                true
            )
    }

    /**
     * Uses a plain add transaction rather than addOrReplace, so invoking this twice adds a second
     * gateway fragment with the same tag.
     */
    fun getShowGatewayAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .beginTransaction()
            .add(
                ResourceIds2.fragmentContainer,
                IdentityGatewayFragment.newInstance(),
                IdentityGatewayFragment.tag()
            ).commit()
    }

    /**
     * This is the same plain add as the gateway, but with transitions set. Its tag is the one
     * getRemoveCheckLoaderAction pops.
     */
    fun getShowIdvCheckLoaderAction(): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .beginTransaction()
            .add(
                ResourceIds2.fragmentContainer,
                IdentityVerificationFragment.newInstance().setFragmentTransitions(),
                IdentityVerificationFragment.tag()
            ).commit()
    }

    /**
     * The activity receiver goes unused. The shared flowView, created at construction, receives
     * the configuration.
     */
    fun showVerificationFlowAction(configuration: VerificationConfiguration): FragmentActivity.() -> Unit = {
        flowView.showVerificationFlow(configuration)
    }
}
