/*
 * Resolves a deep link to a home route by matching it against the tree's root route. Both lateinit
 * fields must be set before resolveHome runs, and a failed match returns null.
 */
package com.velvomex.router.deeplink

import android.net.Uri
import com.velvomex.router.dsl.RouteMatcher
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.home.HomeRouteTree

class DeeplinkRouter {
    lateinit var pathResolver: RouteMatcher

    lateinit var deeplinkTree: HomeRouteTree

    fun resolveHome(deeplink: Uri): HomeRoute.Home? {
        return pathResolver.resolve(deeplinkTree.route, deeplink)?.value as HomeRoute.Home?
    }
}
