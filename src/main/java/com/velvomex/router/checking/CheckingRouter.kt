/*
 * Turns a child deep-link URI into a CheckingRoute; both injected fields must be set before
 * resolveExtra is called.
 */
package com.velvomex.router.checking

import android.net.Uri
import com.velvomex.router.dsl.RouteMatcher
import com.velvomex.router.dsl.RouteNode
import com.velvomex.utils.extension.getQueryParameterIgnoreCase
import javax.inject.Inject

class CheckingRouter {
    @Inject
    lateinit var pathResolver: RouteMatcher

    @Inject
    lateinit var deeplinkTree: CheckingRouteTable

    /**
     * True only when the parameter equals "true" ignoring case; a missing or other value gives
     * false.
     */
    fun isBooleanParam(uri: Uri) = uri.getQueryParameterIgnoreCase(ExtraKey.SkipRegValuePropKey.key)?.toBoolean() == true

    fun resolveExtra(extra: RouteNode.Extra): CheckingRoute? =
        if (isBooleanParam(extra.childUri)) CheckingRoute.Registration(true)
        else pathResolver.resolve(deeplinkTree.routeBuilder, extra.childUri)?.value as CheckingRoute?
}
