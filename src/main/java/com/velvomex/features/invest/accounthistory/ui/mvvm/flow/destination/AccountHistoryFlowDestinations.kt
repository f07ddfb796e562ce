package com.velvomex.features.invest.accounthistory.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryDetailsFragment
import com.velvomex.features.invest.accounthistory.ui.fragment.AccountHistoryFragment
import com.velvomex.internal.models.StashAccountId2 as AccountId2
import com.velvomex.router.IntentFactory
import com.velvomex.uicore.extensions.setSlideInFromRightAnimations
import com.velvomex.utils.getKClassName

/**
 * Destinations within the "Account History" flow
 *
 * @param intentFactory This will allow you to create Intents to other Activities in the app
 */
internal class AccountHistoryFlowDestinations(
    private val intentFactory: IntentFactory
) {

    /**
     * This accounts history details destination will show the UI containing the details of an account history item
     */
    fun showAccountHistoryDetails(item: AccountHistoryItem): FragmentActivity.() -> Unit = {
        supportFragmentManager.commit {
            // Nothing runs until the returned lambda is invoked on an activity. Animations are set
            // before replace because transaction animations only apply to operations added after
            // them.
            setSlideInFromRightAnimations()
            // This replaces whatever is in the container. No back stack entry is added in this
            // transaction.
            replace(
                // Container view id
                ResourceIds2.fragmentContainer,
                // Fragment instance
                AccountHistoryDetailsFragment.newInstance(item),
                // Fragment tag
                AccountHistoryDetailsFragment.getTag()
            )
        }
    }

    /**
     * This history destination will show the UI containing all of an accounts history items of an account
     */
    fun showAllHistory(
        accountId: AccountId2,
        cardId: CardId?
    ): FragmentActivity.() -> Unit = {
        supportFragmentManager.commit {
            // Animations must stay ahead of replace, as in the details destination.
            setSlideInFromRightAnimations()
            replace(
                // Container view id
                ResourceIds2.fragmentContainer,
                // Fragment instance
                AccountHistoryFragment.newInstance(accountId, cardId),
                // Fragment tag
                AccountHistoryFragment::class.getKClassName()
            )
        }
    }
}
