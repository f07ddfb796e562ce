/*
 * Builds a deferred navigation step that, given a FragmentActivity, creates an
 * AutoInvestManagementFragment for the account and title and places it into the shared fragment
 * container under that fragment's TAG.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.autostash.setschedule.ui.fragment.AutoInvestManagementFragment
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

class SetScheduleDestinations {

    /**
     * Returns a lambda rather than navigating directly, so no fragment work happens until a caller
     * supplies the activity.
     */
    fun createShowAction(
        accountId: StashAccountId2,
        title: CharSequence,
    ) = { activity: FragmentActivity ->
        showAutoInvestManagement(accountId, title, activity)
    }

    private fun showAutoInvestManagement(
        accountId: StashAccountId2,
        title: CharSequence,
        activity: FragmentActivity,
    ) {
        val fragment = AutoInvestManagementFragment.newInstance(accountId, title)
        activity
            .supportFragmentManager
            .replaceFragmentOptionalBackStack(
                IdResources.fragmentContainer,
                fragment,
                AutoInvestManagementFragment.TAG,
            )
    }
}
