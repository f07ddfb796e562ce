/*
 * Builds the Home feature's route tree once, in init, under a single root node, mapping path
 * prefixes such as debit/, portfolio/ or transfer/ to HomeRoute.Home destinations. Each prefix
 * gets an extraRoute lambda that turns the match into a destination in one of three ways:
 * directly, through a feature resolver, or by resolving the child URI again against another
 * feature's tree with pathResolver and casting the value. Nested route calls under portfolio/ and
 * transfer/ add deeper paths. Because init fills the tree, route is complete as soon as the
 * constructor returns.
 */
package com.velvomex.router.home

import com.velvomex.router.autostash.AccountIdUriAdapter
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.autostash.ScheduleAdapter
import com.velvomex.router.autostash.SetScheduleRouter
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.router.dsl.RouteMatcher
import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.extraRoute
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.wildcardRoute
import com.velvomex.router.home.HomeRoute.Home
import com.velvomex.router.invest.InvestRoute
import com.velvomex.router.solutions.SolutionRoute
import com.velvomex.router.solutions.SolutionRouteTree
import com.velvomex.router.subscriptionmanagement.SubscriptionRouteResolver
import com.velvomex.router.userprofile.Route
import com.velvomex.router.userprofile.UserProfileRoutes

/**
 * Defines all the route hierarchy specific to the Home feature.
 */
class HomeRouteTree(
    private val autoStashTree: SetScheduleRouter,
    private val userProfileTree: UserProfileRoutes,
    private val pathResolver: RouteMatcher,
    private val checkingRouteResolver: CheckingRouter,
    private val subscriptionRouteResolver: SubscriptionRouteResolver,
    private val solutionsTree: SolutionRouteTree,
    private val accountIdAdapter: AccountIdUriAdapter,
    private val scheduleAdapter: ScheduleAdapter,
) {
    /**
     * Root node that init populates; callers read it only after construction, when every prefix
     * below is attached.
     */
    val route: RouteNode = RouteNode.root()

    init {
        route(route) {
            wildcardRoute(this, "debit/") {
                extraRoute(this) {
                    // Hands the whole match to the checking resolver and wraps its result as a
                    // Debit destination.
                    Home.Debit(checkingRouteResolver.resolveExtra(it))
                }
            }
            wildcardRoute(this, "manage-subscription/") {
                extraRoute(this) {
                    Home.SubscriptionManagement(subscriptionRouteResolver.resolve(it))
                }
            }

            wildcardRoute(this, "solutions/") {
                extraRoute(this) {
                    // Resolves the child URI against the solutions tree. A missing match gives
                    // Solutions(null) through the safe call and nullable cast, while a value of
                    // another type would throw ClassCastException.
                    Home.Solutions(pathResolver.resolve(solutionsTree.routeTree, it.childUri)?.value as SolutionRoute?)
                }
            }

            // Registered with route rather than wildcardRoute, and its lambda ignores the URI, so
            // it always yields the default index page with no sub-route.
            route(this, "auto-stashes/") {
                extraRoute(this) {
                    Home.AutoStash(AutoStashPage.DEFAULT)
                }
            }

            wildcardRoute(this, "auto-save/") {
                extraRoute(this) {
                    // Same nested-resolution pattern as solutions/, here against the auto stash
                    // route builder, on top of the default page.
                    Home.AutoStash(AutoStashPage.DEFAULT, pathResolver.resolve(autoStashTree.routeBuilder, it.childUri)?.value as AutoStashRoute?)
                }
            }

            route(this, "portfolio/") {
                extraRoute(this) {
                    // Portfolio2 is built only when an account id can be read from the child URI's
                    // query parameters; otherwise Invest receives null.
                    Home.Invest(accountIdAdapter.fromQueryParams(it.childUri) ?.let { stashAccountId -> InvestRoute.Portfolio2(stashAccountId) })
                }
                // Nested under portfolio/, so this handles portfolio/diversification-score/ and
                // ignores any account id.
                route(this, "diversification-score/") {
                    extraRoute(this) {
                        Home.Invest(InvestRoute.DiversificationScore)
                    }
                }
            }

            wildcardRoute(this, "activity/") {
                extraRoute(this) {
                    // Mirrors portfolio/: an account id in the query gives Activity2, and no id
                    // gives Invest(null).
                    Home.Invest(accountIdAdapter.fromQueryParams(it.childUri)?.let { stashAccountId -> InvestRoute.Activity2(stashAccountId) })
                }
            }

            wildcardRoute(this, "invest/") {
                extraRoute(this) {
                    Home.Invest()
                }
            }

            wildcardRoute(this, "addMoney/") {
                extraRoute(this) {
                    Home.AddMoney
                }
            }


            wildcardRoute(this, "user-profile/") {
                extraRoute(this) {
                    // user-profile/ and profile/ resolve identically against the user profile
                    // graph.
                    Home.UserProfile(pathResolver.resolve(userProfileTree.graph, it.childUri)?.value as Route?)
                }
            }

            route(this, "security/") {
                extraRoute(this) {
                    // Fixed target that skips the graph lookup and always opens settings and
                    // security.
                    Home.UserProfile(Route.SettingsAndSecurityRoute())
                }
            }

            wildcardRoute(this, "profile/") {
                extraRoute(this) {
                    Home.UserProfile(pathResolver.resolve(userProfileTree.graph, it.childUri)?.value as Route?)
                }
            }

            wildcardRoute(this, "set-schedule/") {
                extraRoute(this) {
                    // The account id and the schedule are parsed from the same child URI. If no
                    // account id is found, the schedule is dropped and AutoStash gets no
                    // sub-route.
                    val stashAccountId = accountIdAdapter.fromQueryParams(it.childUri)
                    val schedule = scheduleAdapter.parseDeeplink(it.childUri)
                    Home.AutoStash(AutoStashPage.DEFAULT, stashAccountId?.let { accountId -> AutoStashRoute.SetSchedule(accountId, schedule) })
                }
            }

            wildcardRoute(this, "party/") {
                extraRoute(this) {
                    Home.StockParty
                }
            }

            wildcardRoute(this, "stock-reward/") {
                extraRoute(this) {
                    Home.StockReward
                }
            }

            wildcardRoute(this, "system-settings/") {
                extraRoute(this) {
                    Home.SystemSettings
                }
            }

            route(this, "transfer/") {
                extraRoute(this) {
                    // A bare transfer/ uses the Transfer defaults, and the nested addCash/ and
                    // cashOut/ nodes pick a specific TransferPage.
                    Home.Transfer()
                }
                route(this, "addCash/") {
                    extraRoute(this) {
                        Home.Transfer(TransferPage.ADD_CASH)
                    }
                }
                route(this, "cashOut/") {
                    extraRoute(this) {
                        Home.Transfer(TransferPage.CASH_OUT)
                    }
                }
            }

            wildcardRoute(this, "goals/") {
                extraRoute(this) {
                    // The lambda ignores the URI, so every goals/ path yields Goals with its
                    // default arguments.
                    Home.Goals()
                }
            }

        }
    }
}
