/*
 * Starts an activity for each user-profile route through IntentFactory, which must be assigned
 * before any call.
 */
package com.velvomex.router.userprofile

import android.content.Context

class UserProfileNavigator {
    lateinit var intentFactory: IntentFactory

    fun openRoute(
        context: Context,
        route: Route,
        origin: String? = null,
    ) = context.startActivity(intentFactory.buildIntent(route, origin))

    /**
     * Opens settings and security on the phone-number page, with a null origin.
     */
    fun openPhoneNumber(context: Context) = context.startActivity(
        intentFactory.buildIntent(Route.SettingsAndSecurityRoute(page = Page.PhoneNumberPage)),
    )

    /**
     * A null code still opens settings and security, just with nothing to verify.
     */
    fun openEmailVerification(
        context: Context,
        code: EmailVerificationCode? = null,
    ) = context.startActivity(
        intentFactory.buildIntent(Route.SettingsAndSecurityRoute(emailVerificationCode = code)),
    )

    fun openSettings(context: Context) = context.startActivity(
        intentFactory.buildIntent(Route.SettingsRoute),
    )
}
