/*
 * Builds navigation actions for the account history screens as functions that take a
 * FragmentActivity, so no fragment work happens until a caller runs them with an activity. When
 * run, each action uses the activity's support fragment manager and calls a private extension that
 * puts a newly created fragment into the shared fragment container.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryDetailsFragment
import com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryFragment
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.IntentRouter
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.utils.getKClassName

class AccountHistoryDestinations(
    private val intentFactory: IntentRouter
) {

    /**
     * Captures item in the returned lambda, and a new details fragment is created on each
     * invocation rather than when this method is called.
     */
    fun detailsDestination(
        item: AccountHistoryItem
    ): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.showAccountHistoryDetails(item)
    }

    /**
     * Both ids are captured as given, so a null id reaches AccountHistoryFragment.newInstance
     * unchanged.
     */
    fun historyDestination(
        accountId: StashAccountId,
        id: CardId?
    ): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.showAccountHistory(accountId, id)
    }

    private fun FragmentManager.showAccountHistoryDetails(
        accountHistoryItem: AccountHistoryItem
    ) {
        // The details fragment takes its tag from its own getTag(), while the history screen uses
        // its class name as the tag.
        replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = AccountHistoryDetailsFragment.newInstance(accountHistoryItem),
            tag = AccountHistoryDetailsFragment.getTag()
        )
    }

    private fun FragmentManager.showAccountHistory(
        accountId: StashAccountId,
        cardId: CardId?
    ) {
        // Uses the same container id as the details screen, so the two screens share one slot.
        replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = AccountHistoryFragment.newInstance(accountId, cardId),
            tag = AccountHistoryFragment::class.getKClassName()
        )
    }

    companion object {
        /**
         * Same MAX_DEPTH value that the flow view model ORs into its own flags.
         */
        val flags: Int = IntentRouter.MAX_DEPTH
    }

}
