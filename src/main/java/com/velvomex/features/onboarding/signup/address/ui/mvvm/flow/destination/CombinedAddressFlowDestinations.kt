/*
 * Each method returns a deferred action rather than navigating at once. The action takes the
 * activity at the moment it runs and works on that activity's supportFragmentManager. One action
 * shows the combined address screen and the other pops it by tag.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.onboarding.signup.address.ui.fragment.OnboardingCombinedAddressFragment
import com.velvomex.uicore.extensions.addOrReplace
import com.velvomex.uicore.extensions.popBackStackInclusive
import com.velvomex.uicore.extensions.setFragmentTransitions

/**
 * Navigation actions that show the combined address screen or remove it from the back stack.
 */
internal class CombinedAddressFlowDestinations {

    /**
     * The fragment goes into the shared fragment container with transitions applied. It is
     * registered under its TAG, which clearBackStack later pops by.
     */
    fun showCombinedAddress(): (FragmentActivity) -> Unit = { activity ->
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.addOrReplace(
            ResourceIds2.fragmentContainer,
            OnboardingCombinedAddressFragment
                .createFragment()
                .setFragmentTransitions(),
            OnboardingCombinedAddressFragment.TAG,
            true
        )
    }

    fun clearBackStack(): (FragmentActivity) -> Unit = { activity ->
        val fragmentManager = activity.supportFragmentManager
        listOf(
            OnboardingCombinedAddressFragment.TAG,
        ).forEach {
            // The list holds only this screen's tag, and pops run in list order.
            fragmentManager.popBackStackInclusive(it)
        }
    }
}
