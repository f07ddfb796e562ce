/*
 * Sends one AppsFlyer event when the identity questions step is finished, carrying the profile's
 * citizenship country along with fixed "Yes" and "true" values for the other two properties.
 */
package com.velvomex.features.onboarding.shared.utils

import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.internal.models.Profile2

class AppsFlyerEventTracker(
    private val appsFlyerLogger: AppsFlyerAnalytics
) {

    fun trackIdentityQuestionsCompleted(profile: Profile2) {
        appsFlyerLogger.trackWithProperties(
            "Reg Flow - Identity Questions Completed",
            mapOf(
                "Country of Citizenship" to profile.citizenshipCountry,
                "Social Security Num Entered" to "Yes",
                "Eligibility" to "true"
            )
        )
    }
}
