/*
 * Shows the account-selection screen for its presenter. BankLinkFlowView calls onCreate and
 * onPause when it runs its own, and it calls showPlaidAccountSelection with a null-free account
 * list. onCreate attaches and starts the presenter, and onPause destroys and stops it.
 */
package com.velvomex.flows.banklink.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.flows.banklink.ui.fragment.PlaidAccountSelectionFragment
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkBaseView
import com.velvomex.flows.banklink.ui.mvp.flow.PlaidAccountSelectionFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator

class PlaidAccountSelectionFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val plaidAccountSelectionFlow: PlaidAccountSelectionFlowPresenter,
    private val activity: Activity
) : BankLinkBaseView
{
    override fun onCreate()
    {
        plaidAccountSelectionFlow.attachView(this)
        plaidAccountSelectionFlow.onStart()
    }

    override fun onPause()
    {
        plaidAccountSelectionFlow.onDestroy()
        plaidAccountSelectionFlow.onStop()
    }

    override fun retry()
    {
        // Defers to the activity's normal back behaviour.
        activity.onBackPressed()
    }

    fun showPlaidAccountSelection(accounts: List<Any>)
    {
        // The accounts go straight into the new fragment, and the entry is added with the flag set
        // to true under the fragment's tag.
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            PlaidAccountSelectionFragment.newInstance(accounts),
            PlaidAccountSelectionFragment.tag,
            true
        )
    }
}
