package com.velvomex.router.statezero

import android.net.Uri
import com.velvomex.router.dsl.RouteMatcher

/**
 * Resolves deeplinks into state zero-related destinations.
 *
 * This resolver determines if a given deeplink corresponds to a state zero feature like
 * subscription management and returns the appropriate destination.
 *
 * @param pathResolver Resolves and normalizes deeplink paths
 * @param deeplinkTree Routing tree for state zero features
 */
class DeeplinkResolver(
    private val pathResolver: RouteMatcher,
    private val deeplinkTree: SubscriptionDeeplinkTree,
) {
    fun resolve(deeplink: Uri): StateRoute.StateRouteDestination? {
        val result = pathResolver.resolve(deeplinkTree.routeTree, deeplink)
        // The cast is nullable, so no match gives null instead of throwing. Every leaf in this
        // tree produces a StateRouteDestination.
        return result?.value as StateRoute.StateRouteDestination?
    }
}
