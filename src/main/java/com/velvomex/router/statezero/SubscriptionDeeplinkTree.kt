package com.velvomex.router.statezero

import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.routeWithExtra
import com.velvomex.router.dsl.wildcardRoute
import com.velvomex.router.statezero.StateRoute.StateRouteDestination
import com.velvomex.router.subscriptionmanagement.SubscriptionRouteResolver

/**
 * Routing tree for the subscription management feature.
 *
 * Defines the route hierarchy for deeplinks starting with the "manage-subscription" segment.
 *
 * The wildcard route allows for flexible matching of any child path under "manage-subscription/",
 * which is then passed to [SubscriptionRouteResolver] for detailed resolution.
 *
 * @param subscriptionRouteResolver Resolves child paths under the subscription management route
 */
class SubscriptionDeeplinkTree(
    private val subscriptionRouteResolver: SubscriptionRouteResolver,
) {
    /**
     * Filled once in init below, before any resolver can match against it.
     */
    val routeTree: RouteNode = RouteNode.create()

    init {
        routeTree.route {
            addRoutes()
        }
    }

    /**
     * Configures all subscription management routes.
     *
     * Sets up the wildcard route under "manage-subscription/" that delegates to the
     * [SubscriptionRouteResolver] for resolution of specific subscription screens.
     */
    private fun RouteNode.addRoutes() = wildcardRoute("manage-subscription/") {
        // The wildcard lets any path below "manage-subscription/" reach this node. An unknown
        // child path still yields SubscriptionManagement, just with a null entry.
        addManageSubscriptionRoutes()
    }

    /**
     * Adds subscription management child route handling.
     *
     * Routes all child paths under "manage-subscription/" to the [SubscriptionRouteResolver]
     * for detailed resolution.
     */
    private fun RouteNode.addManageSubscriptionRoutes() = routeWithExtra { extra ->
        StateRouteDestination.SubscriptionManagement(subscriptionRouteResolver.resolve(extra))
    }
}
