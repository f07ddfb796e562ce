/*
 * Builds the auto-stash deeplink route tree on rootRoute in the init block; each action reads the
 * link's uri through the injected adapters and yields an AutoStashItem.
 */
package com.velvomex.router.autostash

import com.velvomex.router.autostash.AutoStashItem.AutoStashItemDetail
import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.action
import com.velvomex.router.dsl.route

class DeeplinkTree(
    private val accountIdAdapter: AccountIdUriAdapter,
    private val scheduleAdapter: AutoStashScheduleAdapter
) {
    val rootRoute = RouteBuilder.create()

    init {
        rootRoute.route {
            route("set-schedule/") {
                action {
                    // A uri with no parsable account id yields null instead of a detail item.
                    val accountId = accountIdAdapter.parseFromUri(it.uri) ?: return@action null
                    AutoStashItemDetail(
                        accountId = accountId,
                        autoStashSchedule = scheduleAdapter.parseFromUri(it.uri)
                    )
                }
                route("reconfirm/") {
                    action { AutoStashItem.NotFound }
                }
            }
        }
    }
}
