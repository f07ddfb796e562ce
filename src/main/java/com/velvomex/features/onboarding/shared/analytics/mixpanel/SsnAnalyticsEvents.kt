/*
 * Builds the Mixpanel events for the SSN onboarding step, each from a fixed event name. Every call
 * builds a fresh event, and the class holds no state.
 */
package com.velvomex.features.onboarding.shared.analytics.mixpanel

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.builders.buildEventFromName

class SsnAnalyticsEvents() {
    fun viewed(): MixpanelEvent2 = buildEventFromName("SSN_Viewed") {}

    fun fieldClicked(): MixpanelEvent2 = buildEventFromName("SSN_FieldClicked") {}

    /**
     * The flag is passed through unchanged as a string under the AdvisoryEsig property, the same
     * key that succeeded uses.
     */
    fun submitted(isAdvisoryEsigned: String): MixpanelEvent2 = buildEventFromName("SSN_Submitted") {
        addProperties(
            "AdvisoryEsig" to isAdvisoryEsigned
        )
    }

    fun succeeded(isAdvisoryEsigned: String): MixpanelEvent2 = buildEventFromName("SSN_Succeeded") {
        addProperties(
            "AdvisoryEsig" to isAdvisoryEsigned
        )
    }

    fun failed(): MixpanelEvent2 = buildEventFromName("SSN_Failed") {}

    fun dupErrorViewed(): MixpanelEvent2 = buildEventFromName("SSN_DupError_Viewed") {}

    /**
     * Login and back clicks share one event name and differ only by the Action property, so
     * reports must split on that property to tell them apart.
     */
    fun dupErrorLoginClicked(): MixpanelEvent2 = buildEventFromName("SSN_DupError_Clicked") {
        addProperties(
            "Action" to "Login"
        )
    }

    fun dupErrorBackClicked(): MixpanelEvent2 = buildEventFromName("SSN_DupError_Clicked") {
        addProperties(
            "Action" to "Back"
        )
    }

}
