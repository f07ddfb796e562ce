/*
 * Drives navigation for the goal details flow. Each public method turns a user action into either
 * a navigate call on the injected destinations or a completeFlow result. applyConfiguration stores
 * the origin in the shared saved state before opening the goal details screen, so it is expected
 * to run first. Two methods look up an invest account by type before navigating. The security path
 * loads a card through the repository under progress and alert handling, while the smart portfolio
 * path falls back to a retry alert when no account exists.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration
import com.velvomex.features.goals.goaldetails.domain.repository.GoalDetailsRepository
import com.velvomex.features.goals.goaldetails.model.GoalDetailsResult
import com.velvomex.features.goals.goaldetails.ui.mvvm.flow.destination.GoalDetailsDestinations
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsOriginSavedState
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.shared.factory.ErrorFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.alert.extensions.showAlertSuspending
import com.velvomex.ui.core.binding.FlowViewModelProgressBinder
import com.velvomex.ui.core.extensions.withProgressAndAlert
import kotlinx.coroutines.launch

internal class GoalDetailsFlowViewModel(
    private val flowModel: GoalDetailsOriginSavedState,
    private val destinations: GoalDetailsDestinations,
    private val accountsManager: InvestAccountsStore,
    private val cardRepository: GoalDetailsRepository,
    private val inAppErrorFactory: ErrorFactory,
    private val alertModelFactory: AlertModelFactory,
) : FlowViewModel() {
    /**
     * Ends the flow with the plain deletion result; unlike onDeleteGoal, it carries no next step
     * for the caller.
     */
    fun completeDeleteGoal() {
        completeFlow(GoalDetailsResult.DeleteGoalComplete)
    }

    fun navigateFromOrigin(originScreen: String) {
        navigate(destinations.openFromOrigin(originScreen))
    }

    fun navigateToGoalSettings() {
        navigate(destinations.openHome())
    }

    fun navigateToEditGoal(goalDetails: GoalDetails2) {
        navigate(
            destinations.openEditGoal(
                CreateEditGoalFlowConfiguration(
                    variant = CreateEditGoalVariant.EditVariant(goalDetails),
                    firstScreenToolbarNavigationIconStyle = ToolbarNavigationIconStyle.CLOSE,
                ),
            ),
        )
    }

    /**
     * Ends the flow with a next step that points the caller to MyStash rather than reporting a
     * bare deletion.
     */
    fun onDeleteGoal() {
        completeFlow(GoalDetailsResult.CompleteWithNextStep(GoalDetailsResult.CompleteWithNextStep.NextStep.MyStash))
    }

    fun navigateToSecurityDetails(securityId: SecurityId2) {
        navigate(destinations.openSecurityDetails(securityId))
    }

    fun onNavigateToSecurityAutoStash(securityId: SecurityId2) {
        // accountId stays null when no personal brokerage account is found, and it is passed on as
        // null rather than stopping navigation.
        val personalBrokerageAccount = accountsManager.findAccountByType(StashAccountType.PERSONAL_BROKERAGE)
        val accountId = personalBrokerageAccount?.id
        viewModelScope.launch {
            // The repository's error list is reduced to its message strings before being handed to
            // withProgressAndAlert; the card it yields feeds the navigation below.
            val card = withProgressAndAlert(onCancel = {}) {
                cardRepository.updateSecurity(securityId).mapLeft { errors -> errors.map { it.message } }
            }
            navigate(
                destinations.openCardFlow(
                    accountId = accountId,
                    card = card,
                ),
            )
        }
    }

    internal fun onNavigateToSmartPortfolioAutoStash() {
        val roboPersonalBrokerageAccount = accountsManager.findAccountByType(StashAccountType.ROBO_PERSONAL_BROKERAGE)
        val accountId = roboPersonalBrokerageAccount?.id
        // Without a robo personal brokerage account there is nothing to open, so a generic retry
        // alert is shown. Retry reruns this same method, which repeats the account lookup.
        if (accountId != null) {
            navigate(destinations.openAccountDetails(accountId))
        } else {
            showGenericAlert(
                onRetry = ::onNavigateToSmartPortfolioAutoStash,
                onCancel = {},
            )
        }
    }

    fun navigateToSummary() {
        navigate(destinations.openSettings())
    }

    fun applyConfiguration(configuration: GoalDetailsFlowConfiguration) {
        // The origin is written to the saved state before navigating, so anything reading
        // flowModel.origin afterwards sees this configuration's value.
        flowModel.origin = configuration.origin
        navigate(
            destinations.openGoalDetailsFragment(
                goalId = configuration.goalId,
                firstScreenToolbarNavigationIconStyle = configuration.firstScreenToolbarNavigationIconStyle,
            ),
        )
    }

    private fun showGenericAlert(
        onRetry: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // The alert runs in viewModelScope because showAlertSuspending suspends; the coroutine is
        // cancelled along with the view model.
        viewModelScope.launch {
            // The alert holds a single error built by the error factory, wired to the given retry
            // and cancel listeners.
            val alert = alertModelFactory.errorsRetryAlert(
                errors = listOf(inAppErrorFactory.createError()),
                retryListener = onRetry,
                cancelListener = onCancel,
            )
            FlowViewModelProgressBinder(this@GoalDetailsFlowViewModel).showAlertSuspending(alert)
        }
    }
}
