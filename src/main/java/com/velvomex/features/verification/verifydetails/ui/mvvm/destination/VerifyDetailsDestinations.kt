/*
 * Builds the navigation actions for the verify-details flow. Each public method returns a lambda
 * that, once given a FragmentActivity, puts one screen into the shared fragment container. The
 * flow view model passes these lambdas to navigate, so no fragment work happens until an activity
 * is supplied.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.verification.verifydetails.ui.fragment.AccountNotOpenYetFragment
import com.velvomex.features.verification.verifydetails.ui.fragment.VerifyYourDetailsFragment
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

internal class VerifyDetailsDestinations {

    fun accountNotOpenYetDestination(): (activity: FragmentActivity) -> Unit = {
        showAccountNotOpenYet(it)
    }

    fun verifyYourDetailsDestination(): (activity: FragmentActivity) -> Unit = {
        showVerifyYourDetails(it)
    }

    private fun showAccountNotOpenYet(activity: FragmentActivity) {
        // Replaces whatever fragment fills the shared container, and creates a fresh fragment
        // instance on every call.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = AccountNotOpenYetFragment.createFragment(),
            tag = AccountNotOpenYetFragment.getTag(),
        )
    }

    private fun showVerifyYourDetails(activity: FragmentActivity) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = VerifyYourDetailsFragment.newInstance(),
            tag = VerifyYourDetailsFragment.getTag(),
        )
    }
}
