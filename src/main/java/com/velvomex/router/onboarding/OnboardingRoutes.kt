/*
 * Builds the onboarding route tree once, at construction: onboarding/ nests checkout/ and guides/,
 * and each leaf's wildcard yields a checkout entry for its own page.
 */
package com.velvomex.router.onboarding

import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.wildcard
import com.velvomex.router.dsl.wildcardRoute

public class OnboardingRoutes() {
    private companion object {
        fun defineRoutes(builder: RouteNode) {
            builder.route("onboarding/", definition = ::defineOnboardingRoutes)
        }

        fun defineOnboardingRoutes(builder: RouteNode) {
            builder.route("checkout/", definition = ::defineCheckoutRoutes)
            // guides/ is added with wildcardRoute while checkout/ uses route, though both leaves
            // end in a wildcard.
            builder.wildcardRoute("guides/", definition = ::defineGuidesRoutes)
        }

        fun defineCheckoutRoutes(builder: RouteNode) {
            builder.wildcard { OnboardingEntry.Checkout(OnboardingPage.CheckoutPage) }
        }

        fun defineGuidesRoutes(builder: RouteNode) {
            builder.wildcard { OnboardingEntry.Checkout(OnboardingPage.GuidesPage) }
        }
    }

    /**
     * The resolver reads this tree through its deeplinkTree field.
     */
    public val routeBuilder: RouteNode = RouteNode.create()

    init {
        // Definitions run in order: root, then onboarding/, then its children.
        routeBuilder.route(definition = ::defineRoutes)
    }
}
