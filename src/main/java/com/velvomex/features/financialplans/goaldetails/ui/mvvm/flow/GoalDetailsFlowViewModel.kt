/*
 * Drives navigation for the goal details flow: each public method turns a screen event into either
 * a navigate call on the destinations object or a finishWithResult that ends the flow with a
 * GoalDetailsResult. Results from the create/edit goal sub-flow arrive through handleFlowResult
 * and are routed by onResult, which either closes the edit screen or finishes this flow with an
 * Invest or MyStash target. Both auto-stash entry points first look up a brokerage account through
 * the accounts manager. The security path then loads a card inside a progress-and-alert wrapper,
 * while the smart portfolio path shows a retryable error alert when no account id is found.
 */
package com.velvomex.features.financialplans.goaldetails.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowResult
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.datamanager.account.invest.StashAccountsManager
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalConfiguration
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalResult
import com.velvomex.features.financialplans.createeditgoal.FlowVariant
import com.velvomex.features.financialplans.goaldetails.GoalDetailsConfiguration
import com.velvomex.features.financialplans.goaldetails.domain.repository.CardRepository
import com.velvomex.features.financialplans.goaldetails.model.GoalDetailsResult
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.flow.destination.GoalDetailsFlowDestinations
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal3
import com.velvomex.features.financialplans.shared.model.goals.security.SecurityId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.shared.factory.InAppErrorFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.bottomnavigation.BottomNavigationExperiments
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.alert.extensions.showAlertSuspend
import com.velvomex.uicore.binding.FlowBinding
import com.velvomex.uicore.extensions.withFlowProgressAndAlert
import kotlinx.coroutines.launch

internal class GoalDetailsFlowViewModel(
    private val destinations: GoalDetailsFlowDestinations,
    private val accountsManager: StashAccountsManager,
    private val cardRepository: CardRepository,
    private val inAppErrorFactory: InAppErrorFactory,
    private val alertModelFactory: AlertModelFactory,
    private val bottomNavigationExperiments: BottomNavigationExperiments,
) : FlowViewModel() {
    /**
     * Claims only CreateEditGoalResult and returns true so the result counts as handled; every
     * other result type falls through to the parent implementation.
     */
    override fun handleFlowResult(result: FlowResult): Boolean =
        when (result) {
            is CreateEditGoalResult -> {
                onResult(result)
                true
            }
            else -> super.handleFlowResult(result)
        }

    private fun handleFinishedResult(result: CreateEditGoalResult.FinishedResult) {
        // Maps the sub-flow's target onto this flow's result type; a null target stays null, which
        // closes the edit screen instead of finishing the whole flow.
        val resultType = when (result.navigationTarget) {
            CreateEditGoalResult.FinishedResult.NavigationTarget.InvestTarget -> GoalDetailsResult.GoalDetailsResultType.Invest
            CreateEditGoalResult.FinishedResult.NavigationTarget.MyStashTarget -> GoalDetailsResult.GoalDetailsResultType.MyStash
            null -> null
        }

        if (resultType != null) {
            finishWithResult(result = GoalDetailsResult(navigationTarget = resultType))
        } else {
            navigate(destinations.closeEditGoal())
        }
    }

    private fun showGenericAlert(
        onRetry: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // Runs in a coroutine because showAlertSuspend suspends, and FlowBinding ties the alert to
        // this flow view model.
        viewModelScope.launch {
            val alert = alertModelFactory.makeErrorWithRetryAlert(
                errors = listOf(inAppErrorFactory.createError()),
                onRetry = onRetry,
                onCancel = onCancel,
            )

            showAlertSuspend(
                alert = alert,
                flowBinding = FlowBinding(flowViewModel = this@GoalDetailsFlowViewModel),
            )
        }
    }

    /**
     * A cancelled result and a finished result with no target both end in closeEditGoal, so only a
     * finished result with a target ends this flow.
     */
    fun onResult(result: CreateEditGoalResult) {
        when (result) {
            CreateEditGoalResult.CancelledResult -> {
                navigate(destinations.closeEditGoal())
            }
            is CreateEditGoalResult.FinishedResult -> {
                handleFinishedResult(result = result)
            }
        }
    }

    fun onDismissed() = navigate(destinations.dismiss())

    /**
     * Opens the create/edit goal flow in edit mode with a close icon; its outcome comes back
     * through handleFlowResult and then onResult.
     */
    fun onEditGoal(goalDetails: Goal3) {
        val configuration = CreateEditGoalConfiguration(
            flowVariant = FlowVariant.EditGoalMode(goalDetails = goalDetails),
            toolbarNavigationIconStyle = ToolbarNavigationIconStyle.CLOSE,
        )

        navigate(directions = destinations.editGoal(configuration = configuration))
    }

    fun onNavigateToAutoStashSetup() {
        // The finish target depends on the experiment: with the MyStash tab enabled the flow ends
        // on MyStash, otherwise it ends on Invest.
        val resultType = if (bottomNavigationExperiments.isMyStashTabEnabled()) {
            GoalDetailsResult.GoalDetailsResultType.MyStash
        } else {
            GoalDetailsResult.GoalDetailsResultType.Invest
        }

        finishWithResult(result = GoalDetailsResult(navigationTarget = resultType))
    }

    fun onNavigateToSecurityDetails(securityId: SecurityId2) {
        navigate(directions = destinations.securityDetails(securityId = securityId))
    }

    fun onNavigateToSecurityAutoStash(securityId: SecurityId2) {
        // accountId is null when no personal brokerage account is found, and unlike the smart
        // portfolio path it is passed on to securityAutoStash unchanged.
        val personalBrokerage = accountsManager.findAccountByType(StashAccountType.PERSONAL_BROKERAGE)
        val accountId = personalBrokerage?.accountId

        viewModelScope.launch {
            // The card fetch runs inside withFlowProgressAndAlert, and navigation follows in the
            // same coroutine, so it only runs once the fetch has returned a card.
            val card = withFlowProgressAndAlert(flowViewModel = this@GoalDetailsFlowViewModel) {
                cardRepository.getAutoStashCard(securityId = securityId)
            }

            navigate (
                directions = destinations.securityAutoStash(
                    accountId = accountId,
                    card = card,
                ),
            )
        }
    }

    internal fun onNavigateToSmartPortfolioAutoStash() {
        val roboBrokerage = accountsManager.findAccountByType(StashAccountType.ROBO_PERSONAL_BROKERAGE)
        val accountId = roboBrokerage?.accountId

        // Navigation needs a non-null robo brokerage account id; without one the user gets the
        // generic error alert instead.
        if (accountId != null) {
            navigate(directions = destinations.smartPortfolioAutoStash(accountId = accountId))
        } else {
            // Retry calls this whole method again, so a later lookup that finds the account
            // navigates normally, while cancel does nothing.
            showGenericAlert(
                onRetry = ::onNavigateToSmartPortfolioAutoStash,
                onCancel = {},
            )
        }
    }

    fun onNavigateToGoalList() {
        navigate(directions = destinations.goalList())
    }

    /**
     * Only goalId and accountId are taken from the configuration and passed on to the destination.
     */
    fun onNavigateToGoalDetails(configuration: GoalDetailsConfiguration) {
        navigate(
            directions = destinations.goalDetails(
                goalId = configuration.goalId,
                accountId = configuration.accountId,
            ),
        )
    }
}
