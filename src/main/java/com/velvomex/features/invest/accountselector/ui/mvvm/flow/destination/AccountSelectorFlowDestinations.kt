/*
 * Returns account selector navigation actions as functions of a FragmentActivity, which the caller
 * runs later: one swaps in the selector fragment, the other starts a web view activity from the
 * injected intent factory.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.accountselector.ui.fragment.AccountSelectorFragment
import com.velvomex.router.IntentFactory
import com.velvomex.router.domain.model.Card
import com.velvomex.router.model.ClickableLink

internal class AccountSelectorFlowDestinations(
    private val intentFactory: IntentFactory,
) {

    /**
     * Mode and card are captured now, but the fragment is built only when the returned lambda
     * runs.
     */
    fun showAccountSelector(
        mode: AccountSelectorMode,
        card: Card,
    ): (FragmentActivity) -> Unit = { activity ->
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        fragmentManager.commit {
            // Replace drops any fragment already in that container, so repeated calls leave a
            // single selector there.
            replace(
                ResourceIds2.o,
                AccountSelectorFragment.newInstance(mode, card),
                AccountSelectorFragment.tag(),
            )
        }
    }

    fun showWebView(model: ClickableLink): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.createWebViewIntent(model))
    }
}
