/*
 * Holds query parameter names; CodeRouteKey names the email verification code.
 */
package com.velvomex.router.userprofile

import java.util.Locale

sealed class RouteKey(val value: String) {
    object CodeRouteKey : RouteKey(
        "code".lowercase(Locale.US),
    )
}
