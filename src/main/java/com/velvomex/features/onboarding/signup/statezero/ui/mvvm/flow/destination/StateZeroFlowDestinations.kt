package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.identityverification.IdentityVerificationView
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroHomeFragment
import com.velvomex.features.onboarding.signup.statezero.ui.fragment.StateZeroPrimerFragment
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

/**
 * Implements the destination callbacks that handle navigation within the flow for
 * the state 0 experience.
 */
class StateZeroFlowDestinations(
    private val identityVerificationFlowRouter: IdentityVerificationView
) {
    /**
     * Callback that hands the flow configuration to the identity verification router
     */
    private val navigateWithConfig: (FragmentActivity, IdentityVerificationFlowConfig) -> Unit =
        { _, config ->
            identityVerificationFlowRouter.showVerificationState(config)
        }

    /**
     * Callback for navigation to the home screen with material transitions
     */
    private val showHomeFragment: (FragmentActivity) -> Unit = {
        it.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = StateZeroHomeFragment.newInstance().applyMaterialTransitions(),
            tag = StateZeroHomeFragment.getTag()
        )
    }

    /**
     * Callback for navigation to the primer screen with material transitions
     */
    private val showPrimerFragment: (FragmentActivity) -> Unit = {
        it.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = StateZeroPrimerFragment.newInstance().applyMaterialTransitions(),
            tag = StateZeroPrimerFragment.getTag(),
            addToBackStack = true
        )
    }

    // Returns a navigation callback that passes the config to the identity verification router
    fun configNavigation(config: IdentityVerificationFlowConfig) = { activity: FragmentActivity ->
        navigateWithConfig(activity, config)
    }

    // The identity verification flow's results, which the state zero flow goes on from
    fun identityVerificationResults() = identityVerificationFlowRouter.origin

    // Returns a navigation callback that shows the home screen
    fun homeNavigation(): (FragmentActivity) -> Unit = { activity ->
        showHomeFragment(activity)
    }

    // Returns a navigation callback that shows the primer screen
    fun primerNavigation(): (FragmentActivity) -> Unit = { activity ->
        showPrimerFragment(activity)
    }
}
