/*
 * Builds the route graph once, at construction, mapping the path segments given to the router DSL
 * onto Route values.
 */
package com.velvomex.router.userprofile

import com.velvomex.router.dsl.RouteNode
import com.velvomex.router.dsl.extraRoute
import com.velvomex.router.dsl.route

class UserProfileRoutes(
    private val emailVerificationCodeAdapter: EmailVerificationCodeParser,
) {
    val graph: RouteNode = RouteNode.create()

    init {
        graph.route {
            route("settings-and-security/") {
                // The parser reads the code from extra.childUri; if the URI has no code, the route
                // still opens settings and security with a null code.
                extraRoute { extra ->
                    val code = emailVerificationCodeAdapter.parse(extra.childUri)
                    Route.SettingsAndSecurityRoute(emailVerificationCode = code)
                }
                route("phone-number/") {
                    extraRoute { Route.SettingsAndSecurityRoute(page = Page.PhoneNumberPage) }
                }
            }
            route("email/") { extraRoute { Route.SettingsAndSecurityRoute(page = Page.EmailPage) } }
            route("settings/") {
                route("changeaddress/") { extraRoute { Route.ChangeAddressRoute } }
            }
        }
    }
}
