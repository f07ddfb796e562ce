/*
 * Builds the Mixpanel analytics events for the identity verification flow. Each public method
 * passes a fixed event name to buildEventFromName and, inside the builder lambda, hands the
 * builder to a matching private apply helper that sets a screen name or adds properties. Several
 * helpers return Unit without touching the builder, so those events carry only their name. All
 * names, keys and values live in the private companion, and the class holds no state, so its
 * methods can be called in any order.
 */
package com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel

import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.buildEventFromName

class IdentityVerificationEvents {
    /**
     * The advisory e-sign flag arrives as a String and is recorded as given, with no check on its
     * format.
     */
    private fun applyWaitingRoomViewed(
        isAdvisoryEsigned: String,
        event: MixpanelEventBuilder,
    ) {
        with(event) {
            addProperties(ADVISORY_ESIG_PROPERTY to isAdvisoryEsigned)
        }
    }

    /**
     * The error, hard-fail and loader-viewed helpers leave the builder untouched, so those events
     * add nothing beyond their name.
     */
    private fun applyErrorViewed(event: MixpanelEventBuilder) = Unit

    private fun applyHardFailClicked(event: MixpanelEventBuilder) = Unit

    private fun applyHardFailViewed(event: MixpanelEventBuilder) = Unit

    /**
     * Clicked and viewed both use the screen name IDVSuccess, so the two success events differ
     * only by event name.
     */
    private fun applySuccessClicked(event: MixpanelEventBuilder) {
        with(event) {
            setScreenName(IDV_SUCCESS_SCREEN)
        }
    }

    private fun applySuccessViewed(event: MixpanelEventBuilder) {
        with(event) {
            setScreenName(IDV_SUCCESS_SCREEN)
        }
    }

    /**
     * Error_Executed is always back_end here, while the error code is passed through unchanged.
     */
    private fun applyVerifyLoaderFailed(
        errorCode: String,
        event: MixpanelEventBuilder,
    ) {
        with(event) {
            addProperties(
                ERROR_EXECUTED_PROPERTY to BACK_END_VALUE,
                ERROR_PROPERTY to errorCode,
            )
        }
    }

    private fun applyVerifyLoaderViewed(event: MixpanelEventBuilder) = Unit

    /**
     * Adds Action=Continue alongside the same AdvisoryEsig property that the waiting-room viewed
     * event sends.
     */
    private fun applyWaitingRoomClicked(
        isAdvisoryEsigned: String,
        event: MixpanelEventBuilder,
    ) {
        with(event) {
            addProperties(
                ACTION_PROPERTY to CONTINUE_VALUE,
                ADVISORY_ESIG_PROPERTY to isAdvisoryEsigned,
            )
        }
    }

    /**
     * Each call builds a new event from the fixed name; the result is whatever buildEventFromName
     * returns.
     */
    fun idvErrorViewed() =
        buildEventFromName(IDV_ERROR_VIEWED) {
            applyErrorViewed(this)
        }

    fun hardFailClicked() =
        buildEventFromName(IDV_HARD_FAIL_CLICKED) {
            applyHardFailClicked(this)
        }

    fun hardFailViewed() =
        buildEventFromName(IDV_HARD_FAIL_VIEWED) {
            applyHardFailViewed(this)
        }

    fun successClicked() =
        buildEventFromName(IDV_SUCCESS_CLICKED) {
            applySuccessClicked(this)
        }

    fun successViewed() =
        buildEventFromName(IDV_SUCCESS_VIEWED) {
            applySuccessViewed(this)
        }

    fun verifyLoaderFailed(errorCode: String) =
        buildEventFromName(IDV_VERIFY_LOADER_FAILED) {
            applyVerifyLoaderFailed(errorCode, this)
        }

    fun verifyLoaderViewed() =
        buildEventFromName(IDV_VERIFY_LOADER_VIEWED) {
            applyVerifyLoaderViewed(this)
        }

    fun waitingRoomClicked(isAdvisoryEsigned: String) =
        buildEventFromName(IDV_WAITING_ROOM_CLICKED) {
            applyWaitingRoomClicked(isAdvisoryEsigned, this)
        }

    fun waitingRoomViewed(isAdvisoryEsigned: String) =
        buildEventFromName(IDV_WAITING_ROOM_VIEWED) {
            applyWaitingRoomViewed(isAdvisoryEsigned, this)
        }

    private companion object {
        private const val IDV_ERROR_VIEWED = "IDV_Error_Viewed"
        private const val IDV_HARD_FAIL_CLICKED = "IDV_HardFail_Clicked"
        private const val IDV_HARD_FAIL_VIEWED = "IDV_HardFail_Viewed"
        private const val IDV_SUCCESS_CLICKED = "IDV_Success_Clicked"
        private const val IDV_SUCCESS_VIEWED = "IDV_Success_Viewed"
        /**
         * This is a screen name set on the builder, not an event name.
         */
        private const val IDV_SUCCESS_SCREEN = "IDVSuccess"
        private const val IDV_VERIFY_LOADER_FAILED = "IDV_VerifyLoader_Failed"
        private const val IDV_VERIFY_LOADER_VIEWED = "IDV_VerifyLoader_Viewed"
        private const val IDV_WAITING_ROOM_CLICKED = "IDV_WaitingRoom_Clicked"
        private const val IDV_WAITING_ROOM_VIEWED = "IDV_WaitingRoom_Viewed"
        private const val ACTION_PROPERTY = "Action"
        private const val ERROR_EXECUTED_PROPERTY = "Error_Executed"
        private const val ERROR_PROPERTY = "Error"
        private const val BACK_END_VALUE = "back_end"
        private const val CONTINUE_VALUE = "Continue"
        private const val ADVISORY_ESIG_PROPERTY = "AdvisoryEsig"
    }
}
