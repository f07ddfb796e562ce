/*
 * Turns goal-details navigation requests into deferred actions. Each method captures its arguments
 * and returns a function that navigates only when handed a FragmentActivity. Most actions go
 * through Router, converting goal-domain ids with the injected mappers, and some pass the "Goal
 * Details" source string. startFlow pushes GoalDetailsFragment onto the back stack under its tag,
 * and clearCreateEditGoalFlow pops back to that same tag, so the clearing action relies on the
 * entry startFlow added.
 */
package com.velvomex.features.financialplans.goaldetails.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.R
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalConfiguration
import com.velvomex.features.financialplans.createeditgoal.router.CreateEditGoalActivityRouter
import com.velvomex.features.financialplans.goaldetails.domain.integration.mapper.CardMapper
import com.velvomex.features.financialplans.goaldetails.domain.model.AutoStashCard
import com.velvomex.features.financialplans.goaldetails.ui.fragment.GoalDetailsFragment
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId2
import com.velvomex.features.financialplans.shared.model.goals.security.SecurityId2
import com.velvomex.internal.models.StashAccountId2 as AccountId2
import com.velvomex.router.Router
import com.velvomex.router.domain.model.BankAccountSource
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.mapper.StashAccountIdMapper
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight
import com.velvomex.uicore.extensions.popBackStackIfPresent

internal class GoalDetailsFlowDestinations(
    private val createEditGoalActivityRouter: CreateEditGoalActivityRouter,
    private val router: Router,
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val cardMapper: CardMapper,
) {

    /**
     * The non-inclusive pop to the goal details tag removes only the entries above
     * GoalDetailsFragment, leaving it visible, and runs no animation.
     */
    fun clearCreateEditGoalFlow(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.popBackStackIfPresent(
            name = GoalDetailsFragment.fragmentTag(),
            inclusive = false,
            animated = false,
        )
    }

    /**
     * Opens the router's support screen and passes no goal data.
     */
    fun navigateToDiversificationAnalysis(): (FragmentActivity) -> Unit = { activity ->
        router.openSupport(activity)
    }

    fun navigateToInvestSetSchedule(accountId: AccountId2): (FragmentActivity) -> Unit = { activity ->
        router.openAccountActivity(
            activity,
            stashAccountIdMapper.map(accountId),
        )
    }

    /**
     * The security id's raw value is rewrapped as a CardId2 for openCardPayment.
     */
    fun navigateToSecurity(securityId: SecurityId2): (FragmentActivity) -> Unit = { activity ->
        router.openCardPayment(
            activity,
            "Goal Details",
            CardId2(securityId.value),
        )
    }

    /**
     * A null accountId is passed on as null rather than mapped, while the card always goes through
     * cardMapper and is wrapped as a BankAccountSource.Card.
     */
    fun navigateToSecurityAutoStash(
        accountId: AccountId2?,
        card: AutoStashCard,
    ): (FragmentActivity) -> Unit = { activity ->
        router.openAccountSource(
            activity,
            BankAccountSource.Card(cardMapper.map(card)),
            accountId?.let(stashAccountIdMapper::map),
            "Goal Details",
        )
    }

    fun navigateToSmartPortfolioSetup(): (FragmentActivity) -> Unit = { activity ->
        router.openSecurity(activity)
    }

    /**
     * The activity argument is ignored, and the injected createEditGoalActivityRouter starts the
     * flow on its own.
     */
    fun startCreateEditGoalFlow(configuration: CreateEditGoalConfiguration): (FragmentActivity) -> Unit = {
        createEditGoalActivityRouter.startCreateEditGoal(configuration)
    }

    /**
     * Adds or replaces the fragment in R.id.container and records it on the back stack under
     * fragmentTag(), the name that clearCreateEditGoalFlow pops back to.
     */
    fun startFlow(
        goalId: GoalId2,
        firstScreenToolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    ): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addOrReplaceSlideInFromRight(
            containerId = R.id.container,
            fragment = GoalDetailsFragment.newInstance(
                goalId = goalId,
                firstScreenToolbarNavigationIconStyle = firstScreenToolbarNavigationIconStyle,
            ),
            tag = GoalDetailsFragment.fragmentTag(),
            addToBackStack = true,
        )
    }
}
