/*
 * Builds a tree once, in the constructor, with six sibling path segments under the root. Each
 * segment ends in a routeWithExtra leaf that maps a match to one singleton SubscriptionRoute
 * object. SubscriptionRouteResolver matches a child URI against routeTree, so a child path such as
 * "tiers/" yields TiersRoute. No leaf reads the Extra it is given, so the destination depends only
 * on which segment matched.
 */
package com.velvomex.router.subscriptionmanagement

import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.routeWithExtra

/**
 * Routing tree for subscription management functionality.
 *
 * This class builds a hierarchical tree of routes within the subscription management module
 * and exposes the root of that tree.
 */
class SubscriptionRouteTree {

    /**
     * Filled in by the init block below, so the tree is complete as soon as the constructor
     * returns.
     */
    val routeTree: RouteNode = RouteNode.create()

    init {
        routeTree.route {
            addRoutes()
        }
    }

    /**
     * Unlike the Extra extension functions below, this is a plain member that takes the Extra as
     * an argument, and it returns the same singleton whatever that argument holds.
     */
    private fun changeBillingFrequencyDestination(extra: RouteNode.Extra): SubscriptionRoute.ChangeBillingFrequencyRoute =
        SubscriptionRoute.ChangeBillingFrequencyRoute


    /**
     * Defines all supported subscription-related routes and their corresponding child paths.
     *
     * This includes paths for tiers, benefits, payment methods, and subscription management.
     */
    private fun RouteNode.addRoutes() {
        // Each segment string ends in "/" like those in the other route trees, and renaming one
        // changes which paths resolve to its route.
        route("manage/") { addManageRoutes() }
        route("benefits/") { addBenefitsRoutes() }
        route("tiers/") { addTiersRoutes() }
        route("link-payment-method/") { addLinkPaymentMethodRoutes() }
        route("change-billing-frequency/") { addChangeBillingFrequencyRoutes() }
        route("change-payment-method/") { addChangePaymentMethodRoutes() }
    }

    private fun RouteNode.addManageRoutes() = routeWithExtra { extra ->
        extra.manage()
    }

    private fun RouteNode.Extra.manage(): SubscriptionRoute.ManageRoute = SubscriptionRoute.ManageRoute

    private fun RouteNode.addChangePaymentMethodRoutes() = routeWithExtra { extra ->
        extra.changePaymentMethod()
    }

    private fun RouteNode.Extra.changePaymentMethod(): SubscriptionRoute.ChangePaymentMethodRoute =
        SubscriptionRoute.ChangePaymentMethodRoute

    private fun RouteNode.addBenefitsRoutes() = routeWithExtra { extra ->
        extra.benefits()
    }

    private fun RouteNode.Extra.benefits(): SubscriptionRoute.BenefitsRoute =
        SubscriptionRoute.BenefitsRoute

    private fun RouteNode.addTiersRoutes() = routeWithExtra { extra ->
        extra.tiers()
    }

    private fun RouteNode.Extra.tiers(): SubscriptionRoute.TiersRoute =
        SubscriptionRoute.TiersRoute

    private fun RouteNode.addLinkPaymentMethodRoutes() = routeWithExtra { extra ->
        extra.linkPaymentMethod()
    }

    private fun RouteNode.Extra.linkPaymentMethod(): SubscriptionRoute.LinkPaymentMethodRoute =
        SubscriptionRoute.LinkPaymentMethodRoute

    /**
     * Calls the member function instead of an Extra extension, and still returns the same
     * ChangeBillingFrequencyRoute singleton.
     */
    private fun RouteNode.addChangeBillingFrequencyRoutes() = routeWithExtra { extra ->
        changeBillingFrequencyDestination(extra)
    }
}
