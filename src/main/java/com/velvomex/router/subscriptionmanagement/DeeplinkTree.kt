/*
 * Builds a flat route tree at construction that maps each of five subscription-management segments
 * to a fixed target; every handler ignores its input and returns a constant.
 */
package com.velvomex.router.subscriptionmanagement

import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.configure
import com.velvomex.router.dsl.handle
import com.velvomex.router.dsl.route

class DeeplinkTree {

    /**
     * The init block configures the tree, so root is complete once the constructor returns.
     */
    val root = RouteBuilder.create()

    init {
        root.configure {
            route("manage/") {
                handle { SubscriptionManagementRoutes.ManageSubscriptionTarget }
            }
            route("benefits/") {
                handle { SubscriptionManagementRoutes.Benefits }
            }
            route("tiers/") {
                handle { SubscriptionManagementRoutes.Tiers }
            }
            route("link-payment-method/") {
                handle { SubscriptionManagementRoutes.PaymentMethod }
            }
            route("change-billing-frequency/") {
                handle { SubscriptionManagementRoutes.BillingFrequency }
            }
        }
    }
}
