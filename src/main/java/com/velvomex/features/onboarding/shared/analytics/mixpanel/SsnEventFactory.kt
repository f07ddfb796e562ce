/*
 * Builds the analytics events for the SSN entry screen and its duplicate-SSN error screen. The
 * class keeps no state, and each method hands a fixed event name to the `event` builder. The Login
 * and Back clicks share the name "SSN_DupError_Clicked" and differ only by their "Action"
 * property. The submit and success events pass the caller's `isAdvisoryEsigned` string through
 * unchanged as "AdvisoryEsig".
 */
package com.velvomex.features.onboarding.shared.analytics.mixpanel

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.builders.event

class SsnEventFactory {
    fun ssnFieldTapped(): MixpanelEvent =
        event("SSN_FieldClicked") {
        }
    fun onSsnError(): MixpanelEvent =
        event("SSN_Failed") {
        }
    fun onDuplicateSsnScreenViewed(): MixpanelEvent =
        event("SSN_DupError_Viewed") {
        }
    /**
     * Reports the same event name as onDuplicateSsnBackClicked, so "Action" is the only thing that
     * tells the two clicks apart.
     */
    fun onDuplicateSsnLoginClicked(): MixpanelEvent =
        event("SSN_DupError_Clicked") {
            addProperty("Action" to  "Login")
        }
    fun onDuplicateSsnBackClicked(): MixpanelEvent =
        event("SSN_DupError_Clicked") {
            addProperty("Action" to "Back")
        }
    fun socialSecuritySubmitted(isAdvisoryEsigned:String): MixpanelEvent =
        event("SSN_Submitted") {
            addProperty(
                "AdvisoryEsig" to isAdvisoryEsigned
            )
        }
    fun socialSecurityUpdateSuccess(isAdvisoryEsigned:String): MixpanelEvent =
        event("SSN_Succeeded") {
            addProperty(
                "AdvisoryEsig" to isAdvisoryEsigned
            )
        }
    fun socialSecurityViewed(): MixpanelEvent =
        event("SSN_Viewed") {
        }
}
