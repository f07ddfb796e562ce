/*
 * Builds deferred navigation actions for the verify-your-details flow. Each method returns a
 * lambda that, once given a FragmentActivity, either finishes that activity or swaps the fragment
 * held in R.id.fragment_container. Nothing runs until the lambda is invoked, so the activity must
 * still be usable at that point.
 */
package com.velvomex.features.verification.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.R
import com.velvomex.features.verification.ui.fragment.verifyyourdetails.AccountNotOpenYetFragment
import com.velvomex.features.verification.ui.fragment.verifyyourdetails.VerifyYourDetailsFragment

public class VerifyYourDetailsFlowDestinations {

    public fun finishAction(): (FragmentActivity) -> Unit {
        return { activity ->
            activity.finish()
        }
    }

    public fun accountNotOpenYetAction(): (FragmentActivity) -> Unit {
        return { activity ->
            activity.supportFragmentManager.beginTransaction().apply {
                // replace removes whatever fragment is in the container. The transaction is not
                // added to the back stack, so pressing back does not bring the previous fragment
                // back.
                replace(R.id.fragment_container, AccountNotOpenYetFragment.newInstance())
                commit()
            }
        }
    }

    public fun verifyYourDetailsAction(): (FragmentActivity) -> Unit {
        return { activity ->
            activity.supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, VerifyYourDetailsFragment.newInstance())
                commit()
            }
        }
    }
}
