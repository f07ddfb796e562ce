/*
 * Turns My Stash screen events and incoming routes into MyStashDestinations lambdas and passes
 * each to FlowViewModel.navigate. Most methods map one to one. navigateToAccountDetail first
 * converts the domain AccountId2 into the router's StashAccountId2 through RouterAccountIdMapper.
 * navigateToMyStashRoute can issue two or three navigate calls in a row for a deep link.
 */
package com.velvomex.features.mystash.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.mystash.domain.integration.mapper.RouterAccountIdMapper
import com.velvomex.features.mystash.domain.model.AccountId2
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.invest.InvestRoute
import com.velvomex.router.mystash.MyStashRoute
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.extension.exhaustive
import javax.inject.Inject

internal class MyStashFlowViewModel @Inject constructor(
    private val destinations: MyStashDestinations,
    private val stashAccountIdMapper: RouterAccountIdMapper,
) : FlowViewModel() {

    fun navigateToAutoStash() {
        navigate(destinations.openAutoStash())
    }

    fun navigateToDebit() {
        navigate(destinations.openDebitFlow(HomeRoute.Home.Debit()))
    }

    fun navigateToMyStashNamed() {
        navigate(destinations.openMyStashNamed())
    }

    fun navigateToAccount(accountId: StashAccountId2) {
        navigate(destinations.openAccount(accountId))
    }

    fun navigateToAccountList() {
        navigate(destinations.openAccountList())
    }

    fun navigateToSettings() {
        navigate(destinations.openSettings())
    }

    fun navigateToMyStashTitled() {
        navigate(destinations.openMyStashTitled())
    }

    fun navigateToHistory() {
        navigate(destinations.openHistory())
    }

    fun navigateToUpdateIncome() {
        navigate(destinations.openUpdateIncome())
    }

    /**
     * The mapper step is needed because the screen supplies the feature's AccountId2, while
     * openAccountDetail accepts only the router's StashAccountId2.
     */
    fun navigateToAccountDetail(accountId: AccountId2) {
        navigate(destinations.openAccountDetail(stashAccountIdMapper.toRouterAccountId(accountId)))
    }

    fun navigateToMyStashRoute(
        style: ToolbarNavigationIconStyle,
        route: HomeRoute.Home.MyStash = HomeRoute.Home.MyStash(),
    ) {
        // The sheet is always navigated to first, so any deeper destination requested below is
        // issued after it. A null entry, or an Invest entry with a null inner entry, opens only
        // the sheet.
        navigate(destinations.openMyStashSheet(style))
        val entry = route.entry
        if (entry != null) {
            when (entry) {
                is MyStashRoute.Debit -> {
                    // The nested debit route is forwarded as is, unlike navigateToDebit, which
                    // always sends a fresh HomeRoute.Home.Debit().
                    navigate(destinations.openDebitFlow(entry.route))
                }
                is MyStashRoute.Invest -> {
                    when (val investRoute = entry.route.entry) {
                        is InvestRoute.Portfolio2 -> {
                            // investRoute.accountId is already a router id, so no mapper call is
                            // needed here.
                            navigate(destinations.openAccountDetail(investRoute.accountId))
                        }
                        is InvestRoute.Activity2 -> {
                            // Example: Invest wrapping Activity2 for some id gives three
                            // navigations: the sheet, then account settings and the account
                            // activity for that id.
                            navigate(destinations.openAccountWithDetails(investRoute.accountId))
                        }
                        InvestRoute.DiversificationScore -> {
                            navigate(destinations.openCategories())
                        }
                        null -> Unit
                    }.exhaustive
                }
            }.exhaustive
        }
    }
}
