/*
 * Each public open method captures its arguments and returns a lambda that takes a
 * FragmentActivity, so no navigation happens until the caller invokes that lambda with the host
 * activity. When invoked, the lambda runs the matching private route method. That method sends the
 * request to AppRouter, to the create-edit-goal router, or to the activity's fragment manager.
 * Account ids pass through InternalModelMapper, and cards pass through CardMapper, before they
 * reach AppRouter. The class holds no state of its own beyond the injected routers and mappers, so
 * these methods can be called in any order.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.router.CreateEditGoalRouter
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.CardMapper
import com.velvomex.features.goals.goaldetails.domain.model.Card as Card2
import com.velvomex.features.goals.goaldetails.ui.fragment.GoalDetailsFragment
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.addFragment

/** Builds the navigation actions of Goal Details, each run against the host activity. */
internal class GoalDetailsDestinations(
    private val createEditGoalActivityRouter: CreateEditGoalRouter,
    private val router: AppRouter,
    private val stashAccountIdMapper: InternalModelMapper,
    private val cardMapper: CardMapper,
) {

    /**
     * The origin string is captured now and later passed unchanged to router.openScreen.
     */
    fun openFromOrigin(originScreen: String): (FragmentActivity) -> Unit =
        { activity -> routeToOriginScreen(activity, originScreen) }

    fun openHome(): (FragmentActivity) -> Unit =
        { activity -> routeToGoalHome(activity) }

    /**
     * The account id is converted only when the returned lambda runs, not when this method is
     * called.
     */
    fun openAccountDetails(accountId: StashAccountId2): (FragmentActivity) -> Unit =
        { activity -> routeToAccountDetails(activity, accountId) }

    fun openSecurityDetails(securityId: SecurityId2): (FragmentActivity) -> Unit =
        { activity -> routeToSecurityDetails(activity, securityId) }

    /**
     * A null accountId is allowed and stays null all the way to openFundingSource.
     */
    fun openCardFlow(accountId: StashAccountId2?, card: Card2): (FragmentActivity) -> Unit =
        { activity -> routeToCardFlow(activity, card, accountId) }

    fun openSettings(): (FragmentActivity) -> Unit =
        { activity -> routeToSettings(activity) }

    fun openEditGoal(configuration: CreateEditGoalFlowConfiguration): (FragmentActivity) -> Unit =
        { activity -> launchEditGoal(activity, configuration) }

    fun openGoalDetailsFragment(
        goalId: GoalId2,
        firstScreenToolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    ): (FragmentActivity) -> Unit =
        { activity -> showGoalDetailsFragment(activity, goalId, firstScreenToolbarNavigationIconStyle) }

    /**
     * Every route method below takes the activity as its first parameter, matching the lambda
     * shape returned by the open methods.
     */
    private fun routeToOriginScreen(activity: FragmentActivity, originScreen: String) {
        router.openScreen(activity, originScreen)
    }

    private fun routeToGoalHome(activity: FragmentActivity) {
        router.openGoals(activity)
    }

    private fun routeToAccountDetails(activity: FragmentActivity, accountId: StashAccountId2) {
        router.openAccountStatement(
            activity,
            stashAccountIdMapper.toDomainModel(accountId),
        )
    }

    private fun routeToSecurityDetails(activity: FragmentActivity, securityId: SecurityId2) {
        // The uuid is rewrapped in the router's own InvestmentSecurityId2 type so that AppRouter
        // never sees the goals-specific SecurityId2.
        val investmentSecurityId = InvestmentSecurityId2(
            securityId.uuid,
        )
        router.openCardOptions(
            activity,
            "Goal Details",
            investmentSecurityId,
        )
    }

    private fun routeToCardFlow(
        activity: FragmentActivity,
        card: Card2,
        accountId: StashAccountId2?,
    ) {
        // The card is converted to its router model and wrapped as a TransactionSource.Card. The
        // account id is mapped through let only when it is non-null.
        router.openFundingSource(
            activity,
            TransactionSource.Card(cardMapper.toRouter(card)),
            accountId?.let { stashAccountIdMapper.toDomainModel(it) },
            "Goal Details",
        )
    }

    /**
     * In this class, the settings action opens the savings screen.
     */
    private fun routeToSettings(activity: FragmentActivity) {
        router.openSavings(activity)
    }

    private fun launchEditGoal(
        activity: FragmentActivity,
        configuration: CreateEditGoalFlowConfiguration,
    ) {
        // Only the configuration reaches the create-edit-goal router.
        createEditGoalActivityRouter.route(configuration)
    }

    private fun showGoalDetailsFragment(
        activity: FragmentActivity,
        goalId: GoalId2,
        firstScreenToolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    ) {
        // The fragment is built with the goal id and the toolbar icon style for its first screen.
        // It is then added to IdResources.fragmentContainer under GoalDetailsFragment.TAG.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            GoalDetailsFragment.newInstance(goalId, firstScreenToolbarNavigationIconStyle),
            GoalDetailsFragment.TAG,
            true,
        )
    }
}
