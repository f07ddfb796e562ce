/*
 * Builds the onboarding deeplink route tree on rootRoute in the init block, mapping the checkout
 * and guides paths under onboarding/ to OnboardingEntry.Step values for the matching step.
 */
package com.velvomex.router.onboarding

import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.action
import com.velvomex.router.dsl.route
import com.velvomex.router.dsl.wildcardRoute

class DeeplinkTree {

    val rootRoute = RouteBuilder.create()

    init {
        rootRoute.route {
            route("onboarding/") {
                route("checkout/") {
                    action {
                        OnboardingEntry.Step(
                            step = OnboardingStep.Checkout,
                        )
                    }
                }
                // Registered with wildcardRoute rather than route, unlike checkout.
                wildcardRoute("guides/") {
                    action {
                        OnboardingEntry.Step(
                            step = OnboardingStep.Guides,
                        )
                    }
                }
            }
        }
    }
}
