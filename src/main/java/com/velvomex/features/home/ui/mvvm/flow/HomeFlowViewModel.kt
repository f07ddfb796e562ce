/*
 * Gives one navigation call per home-screen target, and each call asks HomeDestinations for an
 * activity lambda and passes it to the inherited navigateTo. The account calls first turn the
 * internal StashAccountId into the router's id type through AccountRouterMapper, because the
 * destinations take the router model. The methods don't depend on each other and keep no state of
 * their own.
 */
package com.velvomex.features.home.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.home.domain.mapper.AccountRouterMapper
import com.velvomex.features.home.ui.mvvm.flow.destinations.HomeDestinations
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.model.WebViewModel

internal class HomeFlowViewModel(
    private val destinations: HomeDestinations,
    private val stashAccountIdMapper: AccountRouterMapper,
) : FlowViewModel() {
    fun navigateToScreen(screen: String) {
        navigateTo(destinations.screenDestination(screen))
    }

    /**
     * Opens the account through the auto-stash navigator, while navigateToAutoStashAccount opens
     * account rewards through the app router with the same mapped id.
     */
    fun navigateToAccount(accountId: StashAccountId) {
        navigateTo(destinations.autoStashAccountDestination(stashAccountIdMapper.toRouterModel(accountId)))
    }

    fun navigateToCheckingHome() {
        navigateTo(destinations.checkingHomeDestination())
    }

    fun navigateToRouterPanel() {
        navigateTo(destinations.routerPanelDestination())
    }

    fun navigateToMainRoute() {
        navigateTo(destinations.mainRouteDestination())
    }

    fun navigateToDebitMyStash() {
        navigateTo(destinations.debitMyStashDestination())
    }

    fun navigateToGoals(entry: GoalsRoute.Entry) {
        navigateTo(destinations.goalsDestination(entry))
    }

    /**
     * Opens the offers screen through routerNavDestination.
     */
    fun navigateToSolutionsFlow() {
        navigateTo(destinations.routerNavDestination())
    }

    fun navigateToAutoStashHome() {
        navigateTo(destinations.autoStashHomeDestination())
    }

    fun navigateToHomeDestination() {
        navigateTo(destinations.myStashDestination())
    }

    fun navigateToAutoStashAccount(accountId: StashAccountId) {
        navigateTo(destinations.accountDestination(stashAccountIdMapper.toRouterModel(accountId)))
    }

    /**
     * Reaches the money movement flow through secondaryDestination.
     */
    fun navigateToSubscriptionManagement() {
        navigateTo(destinations.secondaryDestination())
    }

    fun navigateToRouterBack() {
        navigateTo(destinations.solutionsFlowDestination())
    }

    /**
     * Opens subscription management in the HOME launch mode.
     */
    fun navigateToFragmentHome() {
        navigateTo(destinations.subscriptionDestination())
    }

    fun navigateToModel(model: WebViewModel) {
        navigateTo(destinations.modelDestination(model))
    }

    /**
     * Opens the tax center, with "Home" passed as where it came from.
     */
    fun navigateToDebitStash() {
        navigateTo(destinations.homeFromRouterDestination())
    }

    fun navigateToHomeRoute() {
        navigateTo(destinations.homeFragmentsDestination())
    }
}
