/*
 * Builds the Mixpanel events for the identity-verification screens. Each method passes a fixed
 * event name to the event builder and may add a screen name or string properties. The class holds
 * no state, so its methods can be called in any order.
 */
package com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.builders.event

class IdentityEventFactory {

    /**
     * The string is sent unchanged as the AdvisoryEsig property, with no conversion to a boolean.
     */
    fun idvWaitingRoomScreenViewed(isAdvisoryEsigned: String): MixpanelEvent =
        event("IDV_WaitingRoom_Viewed") {
            properties("AdvisoryEsig" to isAdvisoryEsigned)
        }

    fun idvWaitingRoomCtaClicked(isAdvisoryEsigned: String): MixpanelEvent =
        event("IDV_WaitingRoom_Clicked") {
            // Action is always "Continue"; only the AdvisoryEsig value changes between calls.
            properties("Action" to "Continue", "AdvisoryEsig" to isAdvisoryEsigned)
        }

    fun idvSuccessScreenViewed(): MixpanelEvent =
        event("IDV_Success_Viewed") {
            screen("IDVSuccess")
        }

    fun idvSuccessCtaClicked(): MixpanelEvent =
        event("IDV_Success_Clicked") {
            screen("IDVSuccess")
        }

    fun idvVerifyLoaderScreenViewed(): MixpanelEvent =
        event("IDV_VerifyLoader_Viewed") {
        }

    fun idvHardFailScreenViewed(): MixpanelEvent =
        event("IDV_HardFail_Viewed") {
        }

    fun idvHardFailCtaClicked(): MixpanelEvent =
        event("IDV_HardFail_Clicked") {
        }

    fun idvVerifyLoaderFailed(errorCode: String): MixpanelEvent =
        event("IDV_VerifyLoader_Failed") {
            // Error_Executed is fixed to "back_end", while the caller's code goes under Error.
            properties("Error_Executed" to "back_end", "Error" to errorCode)
        }

    fun idvErrorScreenViewed(): MixpanelEvent =
        event("IDV_Error_Viewed") {
        }
}
