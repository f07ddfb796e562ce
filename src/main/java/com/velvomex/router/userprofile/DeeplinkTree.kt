/*
 * Builds, once per instance, a deep-link route graph that maps profile link paths to destinations,
 * some with a fixed target and one with a screen picked by the adapter.
 */
package com.velvomex.router.userprofile

import com.velvomex.router.dsl.RouteBuilder
import com.velvomex.router.dsl.resolve
import com.velvomex.router.dsl.route

/**
 * Deep-link route tree for the user-profile screens.
 */
class DeeplinkTree(
    private val emailVerificationCodeAdapter: EmailVerificationCodeAdapter,
) {
    /**
     * Declared above the init block, so Kotlin creates it before init registers the routes.
     */
    val routeGraph = RouteBuilder.create()

    init {
        routeGraph.route {
            route("settings-and-security/") {
                resolve {
                    // The screen is chosen by the adapter from it.value() of the matched link.
                    Destination2.UserProfileItemDefaults(
                        screen = emailVerificationCodeAdapter.screenFor(it.value()),
                    )
                }
                // Nested under settings-and-security/ with its own resolve and a fixed target.
                route("phone-number/") {
                    resolve {
                        Destination2.UserProfileItemDefaults(
                            target = Target.PhoneNumber,
                        )
                    }
                }
            }
            route("email/") {
                resolve {
                    Destination2.UserProfileItemDefaults(
                        target = Target.Email,
                    )
                }
            }
            // settings/ has no resolve itself; only its changeaddress/ child gives a destination.
            route("settings/") {
                route("changeaddress/") {
                    resolve { Destination2.ChangeAddress }
                }
            }
        }
    }
}
