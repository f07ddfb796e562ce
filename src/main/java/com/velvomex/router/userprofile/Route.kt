/*
 * Parcelable destinations that IntentFactory puts in the route extra and UserProfileRoutes
 * produces from paths.
 */
package com.velvomex.router.userprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Route : Parcelable {
    @Parcelize
    object OverviewRoute : Route()

    @Parcelize
    data class SettingsAndSecurityRoute(
        val emailVerificationCode: EmailVerificationCode? = null,
        val page: Page? = null,
    ) : Route() {
        /**
         * The code prints through its own toString, which masks it, so it stays out of logs.
         */
        override fun toString(): String =
            "SettingsAndSecurity(emailVerificationCode=$emailVerificationCode, page=$page)"
    }

    @Parcelize
    object SettingsRoute : Route()

    @Parcelize
    object ChangeAddressRoute : Route()
}
