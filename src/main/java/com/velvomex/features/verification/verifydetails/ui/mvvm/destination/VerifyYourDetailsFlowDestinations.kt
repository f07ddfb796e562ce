/*
 * Provides two navigation actions as function values. Each one swaps the fragment in an activity's
 * shared container for a new verify-details fragment or a new account-not-open fragment.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.verification.verifydetails.ui.fragment.AccountNotOpenYetFragment
import com.velvomex.features.verification.verifydetails.ui.fragment.VerifyYourDetailsFragment

class VerifyYourDetailsFlowDestinations {

    /**
     * replace drops any fragment already in the container, and commit runs the transaction later
     * and asynchronously, with no back-stack entry.
     */
    val showVerifyYourDetails: (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager
            .beginTransaction()
            .replace(ResourceIds2.fragmentContainer, VerifyYourDetailsFragment.newInstance())
            .commit()
    }

    val showAccountNotOpenYet: (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager
            .beginTransaction()
            .replace(ResourceIds2.fragmentContainer, AccountNotOpenYetFragment.newInstance())
            .commit()
    }
}
