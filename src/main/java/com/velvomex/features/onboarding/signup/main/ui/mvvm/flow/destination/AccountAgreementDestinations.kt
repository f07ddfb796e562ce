/*
 * Holds a navigation action that places a new AccountAgreementFragment, with its transitions set,
 * into the activity's fragment container through the support fragment manager.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.onboarding.signup.main.ui.fragment.AccountAgreementFragment
import com.velvomex.uicore.extensions.addOrReplace
import com.velvomex.uicore.extensions.setFragmentTransitions

internal class AccountAgreementDestinations {
    /**
     * Stored as a function value; AccountAgreementFragment.tag is passed both as the fragment tag
     * and as the back-stack name given to addOrReplace.
     */
    val showAccountAgreement: (FragmentActivity) -> Unit = { activity: FragmentActivity ->
        activity.supportFragmentManager.addOrReplace(
            containerViewId = ResourceIds.fragmentContainer,
            fragment = AccountAgreementFragment.newInstance().setFragmentTransitions(),
            tag = AccountAgreementFragment.tag,
            addToBackStack = AccountAgreementFragment.tag
        )
    }
}
