/*
 * Supplies the action that opens the combined address screen: the exposed lambda takes the host
 * activity, builds the fragment with transitions and swaps it into the fragment container.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.address.ui.fragment.OnboardingCombinedAddressFragment
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.ui.core.extensions.withTransitions

class AddressFlowDestinations() {
    /**
     * The getter builds a fresh lambda on each read, and the activity is supplied only when that
     * lambda runs.
     */
    val showCombinedAddressAction: (FragmentActivity) -> Unit
        get() = { activity ->
            activity.showCombinedAddressFragment()
        }

    private fun FragmentActivity.showCombinedAddressFragment() {
        val fragment =
            OnboardingCombinedAddressFragment
                .createFragment()
                .let { it.withTransitions() }

        // The addToBackStack flag set to true asks for this replacement to be recorded on the back
        // stack.
        supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = fragment,
            tag = OnboardingCombinedAddressFragment.TAG,
            addToBackStack = true,
        )
    }
}
