/*
 * Maps invest home actions onto navigation. Most methods build one destination from the injected
 * destinations object and pass it to the inherited navigate. navigateInvestHome is the exception
 * and can navigate twice, in order. It first opens the invest home screen with the given toolbar
 * icon style. Then, if the home route carries a nested target, it opens an investment collection
 * or account details screen. No state is held between calls.
 */
package com.velvomex.features.invest.portfolio.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.router.domain.model.InvestmentCollectionId
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.invest.InvestRoute
import com.velvomex.router.model.WebViewModel as RouteModel
import com.velvomex.router.model.TipsType
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.extension.exhaustive

class InvestHomeFlowViewModel(
    private val destinations: InvestHomeFlowDestinations
) : FlowViewModel() {

    fun openInvestSettings() {
        navigate(destinations.investSettings())
    }

    fun openInvestHelp() {
        navigate(destinations.investHelp())
    }

    fun openInvestmentCollection(investmentCollectionId: InvestmentCollectionId) {
        navigate(
            destinations.investmentCollection(investmentCollectionId = investmentCollectionId)
        )
    }

    fun openInvestAccount(accountId: StashAccountId) {
        navigate(
            destinations.investAccount(accountId = accountId)
        )
    }

    fun openInvestTransfers() {
        navigate(
            destinations.investTransfers()
        )
    }

    fun openInvestAccountDetails(accountId: StashAccountId) {
        navigate(
            destinations.investAccountDetails(
                stashAccountId = accountId
            )
        )
    }

    fun openInvestOrders() {
        navigate(
            destinations.investOrders()
        )
    }

    fun openInvestStatements() {
        navigate(
            destinations.investStatements()
        )
    }

    fun openInvestHistory() {
        navigate(
            destinations.investHistory()
        )
    }

    fun openInvestTips(tipsType: TipsType) {
        navigate(
            destinations.investTips(tipsType = tipsType)
        )
    }

    fun openInvestNews() {
        navigate(
            destinations.investNews()
        )
    }

    fun openInvestRecommendations() {
        navigate(
            destinations.investRecommendations()
        )
    }

    /**
     * This uses an expression body, so it returns whatever navigate returns. The web view model,
     * imported under the alias RouteModel, is passed as the card model of a generic route
     * destination.
     */
    fun openInvestCardModel(model: RouteModel) =
        navigate(destinations.routeDestination(cardModel = model))

    fun navigateInvestHome(
        style: ToolbarNavigationIconStyle,
        route: HomeRoute.Home.Invest = HomeRoute.Home.Invest()
    ) {
        // Home is navigated first, so any nested target opened below comes after it in call order.
        navigate(
            destinations.investHome(investTeenSummaryNavIconStyle = style)
        )
        // When route.route is null, only the home screen is opened. Calling exhaustive on the when
        // makes it an expression, so Kotlin requires a branch for every InvestRoute case.
        route.route?.let { route ->
            when (route) {
                is InvestRoute.InvestmentCollection -> {
                    // The lambda parameter shadows the outer route. Here route.route is the
                    // collection id carried by this subtype, and it goes to a route-specific
                    // collection destination rather than investmentCollection.
                    navigate(
                        destinations.investmentCollectionRoute(
                            investmentCollectionId = route.route
                        )
                    )
                }
                is InvestRoute.AccountDetails -> {
                    // Reuses the same account details destination as openInvestAccountDetails,
                    // passing the account id the route carries.
                    navigate(
                        destinations.investAccountDetails(
                            stashAccountId = route.route
                        )
                    )
                }
            }.exhaustive
        }
    }
}
