package com.velvomex.router.subscriptionmanagement

import com.velvomex.router.dsl.RouteMatcher
import com.velvomex.router.dsl.RouteNode

/**
 * Resolves a URI path relative to a subscription management feature path to a specific
 * [SubscriptionRoute].
 *
 * This resolver maps subpaths under "manage-subscription/" or similar prefixes (handled by the
 * caller) to their corresponding [SubscriptionRoute] values. It relies on matching against the
 * [SubscriptionRouteTree].
 *
 * @param pathResolver The [RouteMatcher] used to resolve and match the path.
 * @param deeplinkTree The [SubscriptionRouteTree] that contains the mapping of paths to routes.
 */
class SubscriptionRouteResolver(
    private val pathResolver: RouteMatcher,
    private val deeplinkTree: SubscriptionRouteTree,
) {
    /**
     * Attempts to resolve the given [extra] context child uri to a [SubscriptionRoute].
     *
     * @param extra The [RouteNode.Extra] containing the child URI to resolve (e.g., "tiers/").
     * @return The matched [SubscriptionRoute], or `null` if no match is found.
     */
    fun resolve(extra: RouteNode.Extra): SubscriptionRoute? {
        // Matches only the child URI, so paths in this tree start at "manage/", "tiers/" and so
        // on. They must not repeat "manage-subscription/".
        val result = pathResolver.resolve(deeplinkTree.routeTree, extra.childUri)
        // Null when no child path matches. The caller wraps the null rather than dropping the
        // deeplink.
        return result?.value as SubscriptionRoute?
    }
}
