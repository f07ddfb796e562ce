/*
 * Builds a deferred navigation action that, once given an activity, swaps the fragment container's
 * content for the auto-invest management screen.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.autostash.setschedule.ui.fragment.AutoInvestManagementFragment
import com.velvomex.internal.models.AccountId

class AutoInvestFlowDestinations {
    fun showPortfolioAutoInvestManagementScreen(
        accountId: AccountId,
        title: CharSequence
    ): (activity: FragmentActivity) -> Unit {
        // Nothing runs until the returned lambda is invoked; each invocation commits a new replace
        // transaction with a fresh fragment for the given account and title.
        return { activity ->
            activity.supportFragmentManager.beginTransaction()
                .replace(
                    ResourceIds.fragmentContainer,
                    AutoInvestManagementFragment.newInstance(
                        accountId = accountId,
                        toolbarTitle = title
                    )
                )
                .commit()
        }
    }
}
