/*
 * Provides the navigation action that shows the account agreement screen. createDestination
 * returns a reference to the private showAccountAgreement, so nothing happens until a caller
 * invokes it with an activity.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragment
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

internal class AccountAgreementDestination {
    fun createDestination(): (FragmentActivity) -> Unit = ::showAccountAgreement

    private fun showAccountAgreement(activity: FragmentActivity) {
        // Swaps a new agreement fragment into the shared container, with material transitions and
        // its tag. The change is added to the back stack, so Back returns to the previous screen.
        activity.supportFragmentManager
            .replaceFragmentOptionalBackStack(
                containerId = IdResources.fragmentContainer,
                fragment = AccountAgreementFragment.newInstance().applyMaterialTransitions(),
                tag = AccountAgreementFragment.tag,
                addToBackStack = true,
            )
    }
}
