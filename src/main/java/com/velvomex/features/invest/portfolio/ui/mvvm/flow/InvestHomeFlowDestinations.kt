/*
 * Builds navigation actions for the invest home flow as functions that take a FragmentActivity and
 * act on it only when called. Each method captures its arguments at once but defers the work, so a
 * caller can build an action in one place and run it once an activity is at hand. One action puts
 * the invest home fragment into the activity's fragment container. The rest start activities whose
 * intents come from the two injected factories, and no other state is kept.
 */
package com.velvomex.features.invest.portfolio.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.invest.portfolio.ui.fragment.InvestFragment
import com.velvomex.router.IntentFactory
import com.velvomex.router.autostash.AutoStashItem
import com.velvomex.router.autostash.AutostashIntentFactory
import com.velvomex.router.domain.model.AccountId
import com.velvomex.router.domain.model.InvestmentCollectionId
import com.velvomex.router.domain.model.TipOrigin
import com.velvomex.router.model.ClickableLink
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.router.model.TipsType
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.extensions.addOrReplace as addOrReplaceNamed
/**
 * Holds only the two intent factories, and every returned lambda reads them when it runs, not when
 * it is built.
 */
class InvestHomeFlowDestinations(
    private val intentFactory: IntentFactory,
    private val autostashIntentFactory: AutostashIntentFactory,
) {
    /**
     * A new InvestFragment is built on every run of the returned lambda, carrying the given
     * toolbar icon style.
     */
    fun showInvestHomeFragment(style: ToolbarNavigationIconStyle): (FragmentActivity) -> Unit = {
        with(it) {
            // InvestFragment.TAG is passed twice: once as the named tag and once positionally as
            // the following parameter of addOrReplaceNamed.
            supportFragmentManager.addOrReplaceNamed(
                fragmentContainerId = ResourceIds.fragmentContainer,
                fragment = InvestFragment.newInstance(style),
                tag = InvestFragment.TAG,
                InvestFragment.TAG,
            )
        }
    }

    fun navigateToUserProfile(): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.C0())
    }

    fun navigateToRetirementSignUp(): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.h0())
    }

    fun navigateToSmartSignUp(): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.l0())
    }

    fun navigateToCustodialSignUp(): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.w())
    }

    /**
     * accountId is captured when the action is built and passed to the factory only when it runs.
     */
    fun navigateToCustodialIncompleteSignUp(accountId: AccountId): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.v(accountId))
    }

    fun navigateToAutoInvest(): (FragmentActivity) -> Unit = {
        it.startActivity(autostashIntentFactory.d(AutoStashItem.Builder(null)))
    }

    fun navigateToPortfolio(accountId: AccountId): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.e0(accountId))
    }

    /**
     * Both intents use the same accountId, and the history intent is started second.
     */
    fun navigateToAccountHistory(accountId: AccountId): (FragmentActivity) -> Unit = {
        // Starts the portfolio screen, then the account history on top of it.
        it.startActivity(intentFactory.e0(accountId))
        it.startActivity(intentFactory.e(accountId))
    }

    fun navigateToUpdateIncome(): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.Z(OnboardingFlowType.UPDATE_INCOME))
    }

    fun navigateToBrowse(): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.x())
    }

    fun navigateToBrowseCollection(
        investmentCollectionId: InvestmentCollectionId,
    ): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.u(investmentCollectionId))
    }

    fun navigateToWebActivity(model: ClickableLink): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.D0(model))
    }

    /**
     * The search screen always gets the fixed string "Invest" as its only argument.
     */
    fun navigateToSearch(): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.i0("Invest"))
    }

    /**
     * The tip is identified by the slug of tipsType, and every action built here gives it the
     * origin INVEST_HOME.
     */
    fun navigateToTip(
        tipsType: TipsType,
    ): (FragmentActivity) -> Unit = {
        it.startActivity(
            intentFactory.R(
                tipId = tipsType.slug,
                tipOrigin = TipOrigin.INVEST_HOME,
            ),
        )
    }
}
