/*
 * Builds the home screen's deeplink table, which maps path prefixes to HomeRoute.Home
 * destinations. The init block registers every route on routeBuilder once, during construction, so
 * the builder is already filled when a caller reads it. Wildcard handlers pass extra, or its path,
 * to a resolver, a nested tree or an adapter to pick a sub-destination. Plain handlers return a
 * fixed destination. The portfolio and activity handlers read the MyStash flag inside the handler,
 * so the choice between MyStash and Invest is made each time one of them runs, not at
 * construction.
 */
package com.velvomex.router.home

import com.velvomex.configuration.EnvironmentConfiguration
import com.velvomex.router.autostash.AccountIdUriAdapter
import com.velvomex.router.autostash.AutoStashItem
import com.velvomex.router.autostash.AutoStashItem.AutoStashItemDetail
import com.velvomex.router.autostash.AutoStashScheduleAdapter
import com.velvomex.router.autostash.DeeplinkTree as AutoStashDeeplinkTree
import com.velvomex.router.checking.CheckingRouteResolver
import com.velvomex.router.dsl.PathResolver
import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.handle
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.routes
import com.velvomex.router.dsl.wildcardRoute
import com.velvomex.router.invest.InvestDestination.InvestDetail
import com.velvomex.router.invest.InvestDestination.InvestSummary
import com.velvomex.router.mystash.MyStashDestination.MyStashDetail
import com.velvomex.router.mystash.MyStashDestination.MyStashSummary
import com.velvomex.router.solutions.DeeplinkTree as SolutionsDeeplinkTree
import com.velvomex.router.solutions.Solution
import com.velvomex.router.subscriptionmanagement.SubscriptionRouteResolver
import com.velvomex.router.userprofile.DeeplinkTree as UserProfileDeeplinkTree
import com.velvomex.router.userprofile.Destination

/**
 * Holds the sub-trees, resolvers and adapters that the handlers below call lazily; the constructor
 * itself only registers routes.
 */
class DeeplinkTree(
    private val autoStashTree: AutoStashDeeplinkTree,
    private val userProfileTree : UserProfileDeeplinkTree,
    private val pathResolver: PathResolver,
    private val checkingRouteResolver: CheckingRouteResolver,
    private val environmentConfiguration: EnvironmentConfiguration,
    private val subscriptionRouteResolver: SubscriptionRouteResolver,
    private val solutionsTree: SolutionsDeeplinkTree,
    private val accountIdAdapter: AccountIdUriAdapter,
    private val scheduleAdapter: AutoStashScheduleAdapter
) {
    /**
     * Public and created once per instance, then filled by init; registering routes on it again
     * from elsewhere would add to this same table.
     */
    val routeBuilder: RouteBuilder = RouteBuilder.create()

    init {
        routeBuilder.routes {

            // The whole extra is handed to the checking resolver, not just its path, so that
            // resolver chooses the debit sub-page.
            wildcardRoute("debit/") {
                handle { extra ->
                    HomeRoute.Home.Debit(
                        checkingRouteResolver.resolve(extra)
                    )
                }
            }

            wildcardRoute("manage-subscription/") {
                handle { extra ->
                    HomeRoute.Home.SubscriptionManagement(
                        subscriptionRouteResolver.resolve(extra)
                    )
                }
            }

            // The rest of the path is matched against the solutions tree; when nothing matches,
            // the safe cast yields null and the Solutions destination carries no specific
            // solution.
            wildcardRoute("solutions/") {
                handle { extra ->
                    val solution = pathResolver.resolve(
                        solutionsTree.getRootRoute(),
                        extra.path
                    )?.value as Solution?

                    HomeRoute.Home.Solutions(solution)
                }
            }

            // This is a plain route rather than a wildcard, and it always opens the default
            // auto-stash page with no item selected.
            route("auto-stashes/") {
                handle {
                    HomeRoute.Home.AutoStash(AutoStashPage.DEFAULT)
                }
            }

            wildcardRoute("auto-save/") {
                handle { extra ->
                    val matches = pathResolver.resolve(
                        autoStashTree.getRootRoute(),
                        extra.path
                    )
                    // A null match leaves autoStashItem null, so the link still lands on the
                    // default auto-stash page.
                    val autoStashItem = matches?.value as AutoStashItem?
                    HomeRoute.Home.AutoStash(
                        AutoStashPage.DEFAULT,
                        autoStashItem
                    )
                }
            }

            wildcardRoute("portfolio/") {
                handle { extra ->
                    val accountId = accountIdAdapter.fromUri(extra.path)
                    // The flag is read when the handler runs, not at registration time.
                    val myStash = environmentConfiguration.isMyStashEnabled()
                    if (myStash) {
                        // If no account id can be read from the path, the destination is built
                        // with null rather than a summary, for example MyStash(null).
                        HomeRoute.Home.MyStash(
                            accountId?.let { id -> MyStashSummary(id) }
                        )
                    } else {
                        HomeRoute.Home.Invest(
                            accountId?.let { id -> InvestSummary(id) }
                        )
                    }
                }
            }

            // Mirrors portfolio/ with the same flag check, but it builds detail destinations
            // instead of summaries.
            wildcardRoute("activity/") {
                handle { extra ->
                    val accountId = accountIdAdapter.fromUri(extra.path)
                    val myStash = environmentConfiguration.isMyStashEnabled()
                    if (myStash) {
                        HomeRoute.Home.MyStash(
                            accountId?.let { id -> MyStashDetail(id) }
                        )
                    } else {
                        HomeRoute.Home.Invest(
                            accountId?.let { id -> InvestDetail(id) }
                        )
                    }
                }
            }

            // The remaining path is ignored here, and the result is Invest() without the flag
            // check used by portfolio/ and activity/.
            wildcardRoute("invest/") {
                handle {
                    HomeRoute.Home.Invest()
                }
            }

            wildcardRoute("addMoney/") {
                handle {
                    HomeRoute.Home.AddMoney
                }
            }

            // This matches profile/ below exactly, so both prefixes resolve through the same
            // user-profile graph.
            wildcardRoute("user-profile/") {
                handle { extra ->
                    val matches = pathResolver.resolve(
                        userProfileTree.getRouteGraph(),
                        extra.path
                    )
                    val destination = matches?.value as Destination?
                    HomeRoute.Home.UserProfile(destination)
                }
            }

            // A plain route that always opens the user profile with its default item.
            route("security/") {
                handle {
                    HomeRoute.Home.UserProfile(
                        Destination.UserProfileItemDefaults()
                    )
                }
            }

            wildcardRoute("profile/") {
                handle { extra ->
                    val matches = pathResolver.resolve(
                        userProfileTree.getRouteGraph(),
                        extra.path
                    )
                    val destination = matches?.value as Destination?
                    HomeRoute.Home.UserProfile(destination)
                }
            }

            // The account id and the schedule type are both parsed from the same path.
            wildcardRoute("set-schedule/") {
                handle { extra ->
                    val accountId = accountIdAdapter.fromUri(extra.path)
                    val scheduleType = scheduleAdapter.fromUri(extra.path)
                    // The schedule type only matters when an account id is present; with a null id
                    // the item is null whatever scheduleType was parsed.
                    val autoStashItem = accountId?.let { id ->
                        AutoStashItemDetail(id, scheduleType)
                    }
                    HomeRoute.Home.AutoStash(
                        AutoStashPage.DEFAULT,
                        autoStashItem
                    )
                }
            }

            wildcardRoute("party/") {
                handle {
                    HomeRoute.Home.StockParty
                }
            }

            wildcardRoute("stock-reward/") {
                handle {
                    HomeRoute.Home.StockReward
                }
            }

            wildcardRoute("system-settings/") {
                handle {
                    HomeRoute.Home.SystemSettings
                }
            }

            // The transfer/ handler opens the default Transfer page, and the two child routes
            // nested beneath it select a specific page instead.
            route("transfer/") {
                handle {
                    HomeRoute.Home.Transfer()
                }

                route("addCash/") {
                    handle {
                        HomeRoute.Home.Transfer(TransferPage.ADD_CASH)
                    }
                }

                route("cashOut/") {
                    handle {
                        HomeRoute.Home.Transfer(TransferPage.CASH_OUT)
                    }
                }
            }

            // Any path under goals/ opens the default Goals destination.
            wildcardRoute("goals/") {
                handle {
                    HomeRoute.Home.Goals()
                }
            }
        }
    }
}
