/*
 * Builds a route tree at construction with one wildcard branch that passes the handler's argument
 * to the injected subscription resolver and wraps the answer as a found state-zero result.
 */
package com.velvomex.router.statezero

import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.configure
import com.velvomex.router.dsl.handle
import com.velvomex.router.dsl.wildcardRoute
import com.velvomex.router.subscriptionmanagement.SubscriptionRouteResolver

class DeeplinkTree(
    private val subscriptionRouteResolver: SubscriptionRouteResolver
) {

    val router = RouteBuilder.create()

    init {
        router.configure {
            // Everything below this prefix is resolved by the subscription route resolver
            wildcardRoute("manage-subscription/") {
                handle {
                    // This handler always reports Found, so the resolver alone decides the target.
                    StateZeroRoutes.Result.Found(subscriptionRouteResolver.resolve(it))
                }
            }
        }
    }
}
