/*
 * Builds the route tree for set-schedule/ deep links: a dynamic handler on that node makes
 * SetSchedule from the child URI's query parameters, and one under reconfirm/ returns
 * ReconfirmRoute. The tree is built once, when routeBuilder is initialized.
 */
package com.velvomex.router.autostash

import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.RouteNode.Extra
import com.velvomex.router.dsl.dynamicRoute
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.staticRoute

class SetScheduleRouter(
    private val accountIdAdapter: AccountIdUriAdapter,
    private val scheduleAdapter: ScheduleAdapter,
) {
    val routeBuilder: RouteNode = RouteNode.root().apply {
        route(::registerSetSchedule)
    }

    private fun registerSetSchedule(node: RouteNode) {
        node.staticRoute("set-schedule/") {
            registerSetScheduleRoutes(this)
        }
    }

    private fun registerSetScheduleRoutes(node: RouteNode) {
        node.dynamicRoute { extra ->
            buildSetScheduleRoute(extra)
        }
        node.staticRoute("reconfirm/") {
            registerReconfirm(this)
        }
    }

    private fun buildSetScheduleRoute(extra: Extra): AutoStashRoute.SetSchedule? {
        // Without a valid account id no route is built; a missing schedule only leaves the route's
        // schedule null.
        val accountId = accountIdAdapter.fromQueryParams(extra.childUri) ?: return null
        val schedule = scheduleAdapter.parseDeeplink(extra.childUri)
        return AutoStashRoute.SetSchedule(accountId, schedule)
    }

    private fun registerReconfirm(node: RouteNode) {
        node.dynamicRoute { extra ->
            buildReconfirmRoute(extra)
        }
    }

    /**
     * The extra is ignored, as this route carries no data.
     */
    private fun buildReconfirmRoute(extra: Extra): AutoStashRoute? = AutoStashRoute.ReconfirmRoute


}
