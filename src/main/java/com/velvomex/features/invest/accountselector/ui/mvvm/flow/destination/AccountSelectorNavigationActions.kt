/*
 * Builds deferred navigation steps for the account selector. Each public method captures its
 * arguments in a lambda that does nothing until a FragmentActivity is supplied. Run, the lambda
 * either swaps in an AccountSelectorFragment or starts a web-view intent built by the
 * IntentRouter. No activity is held here, so the caller decides when and on which activity the
 * step runs.
 */
package com.velvomex.features.invest.accountselector.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.accountselector.ui.fragment.AccountSelectorFragment
import com.velvomex.router.IntentRouter
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

class AccountSelectorNavigationActions(
    private val intentFactory: IntentRouter,
) {

    companion object {
        val DESTINATION_ID: Int = IntentRouter.MAX_DEPTH
    }

    fun createFragmentAction(
        mode: AccountSelectorMode,
        card: TransactionCard,
    ): (FragmentActivity) -> Unit {
        return { activity ->
            showAccountSelectorFragment(mode, card, activity)
        }
    }

    fun createActivityAction(model: WebViewModel): (FragmentActivity) -> Unit {
        return { activity ->
            startActivityForModel(this, model, activity)
        }
    }

    private fun showAccountSelectorFragment(
        mode: AccountSelectorMode,
        card: TransactionCard,
        activity: FragmentActivity,
    ) {
        // Puts a new selector, built from mode and card, in the shared fragment container, tagged
        // with the tag from the fragment's factory.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = AccountSelectorFragment.Factory.newInstance(mode, card),
            tag = AccountSelectorFragment.Factory.getTag(),
        )
    }

    private fun startActivityForModel(
        navigationActions: AccountSelectorNavigationActions,
        model: WebViewModel,
        activity: FragmentActivity,
    ) {
        // The intent is built only when the action runs, and is then started on the activity given
        // to the lambda.
        navigationActions.intentFactory.buildWebViewIntent(model).also {
            activity.startActivity(it)
        }
    }
}
