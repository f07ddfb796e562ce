/*
 * Builds the route tree once, at construction: two nested path segments ending in
 * "home-insurance/" lead to a leaf that yields the singleton HomeInsuranceRoute.
 */
package com.velvomex.router.solutions

import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.routeWithExtra

class SolutionRouteTree {
    val routeTree: RouteNode = RouteNode.create()

    init {
        routeTree.route {
            addLemonadeRoutes()
        }
    }

    private fun RouteNode.addLemonadeRoutes() = route("lemonade/") {
        addHomeInsuranceRoutes()
    }

    private fun RouteNode.addHomeInsuranceRoutes() = route("home-insurance/") {
        addHomeInsuranceRoute()
    }

    /**
     * The Extra is not read, so every match at this leaf returns the same object.
     */
    private fun RouteNode.addHomeInsuranceRoute() = routeWithExtra { extra ->
        extra.homeInsurance()
    }

    private fun RouteNode.Extra.homeInsurance(): SolutionRoute.HomeInsuranceRoute =
        SolutionRoute.HomeInsuranceRoute
}
