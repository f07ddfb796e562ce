/*
 * Builds the analytics events for the verify-your-details flow, all under the single
 * VerifyUserFieldsWimal event. Fixed methods cover the AccountNotOpen screen. screenLoadEvent and
 * confirmEvent convert the domain ScreenType into an analytics Screen through toKeysScreen, so one
 * method serves each verify screen.
 */
package com.velvomex.features.verification.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent
import com.velvomex.features.verification.verifydetails.domain.model.ScreenType

internal class VerifyYourDetailsEventFactory {

    fun accountNotOpenLoadEvent(): MixpanelEvent2 = buildEvent(Event.VerifyUserFieldsWimal) {
        setScreenName(Screen.AccountNotOpen)
        setAction(Action.LoadView)
    }

    fun accountNotOpenHelpEvent(): MixpanelEvent2 = buildEvent(Event.VerifyUserFieldsWimal) {
        setScreenName(Screen.AccountNotOpen)
        setAction(Action.Help)
    }

    fun accountNotOpenReviewInfoEvent(): MixpanelEvent2 = buildEvent(Event.VerifyUserFieldsWimal) {
        setScreenName(Screen.AccountNotOpen)
        setAction(Action.ReviewInfo)
    }

    /**
     * For example, VERIFY_SSN gives the screen VerifySSN with the action LoadView. UNKNOWN passes
     * null to setScreenName.
     */
    fun screenLoadEvent(screenType: ScreenType): MixpanelEvent2 =
        buildEvent(Event.VerifyUserFieldsWimal) {
            setScreenName(screenType.toKeysScreen())
            setAction(Action.LoadView)
        }

    /**
     * Only the action is set here; no screen name is given to the builder.
     */
    fun reviewInfoCompleteEvent(): MixpanelEvent2 =
        buildEvent(Event.VerifyUserFieldsWimal) {
            setAction(Action.ReviewInfoComplete)
        }

    /**
     * The screen mapping matches screenLoadEvent, so a confirm and its load event carry the same
     * screen.
     */
    fun confirmEvent(screenType: ScreenType): MixpanelEvent2 =
        buildEvent(Event.VerifyUserFieldsWimal) {
            setScreenName(screenType.toKeysScreen())
            setAction(Action.Confirm)
        }

    // UNKNOWN has no matching analytics screen.
    private fun ScreenType.toKeysScreen(): Screen? = when (this) {
        // The when has no else branch, so any new ScreenType constant must be mapped here, to a
        // Screen or to null, before the file compiles.
        ScreenType.VERIFY_NAME    -> Screen.VerifyLegalName
        ScreenType.VERIFY_DOB     -> Screen.VerifyDOB
        ScreenType.VERIFY_SSN     -> Screen.VerifySSN
        ScreenType.VERIFY_HOME_ADDRESS -> Screen.VerifyAddress
        ScreenType.UNKNOWN        -> null
    }

    /**
     * Every enum here implements MixpanelIdentity and supplies the identifiers for buildEvent,
     * setScreenName and setAction.
     */
    companion object Keys {

        enum class Screen : MixpanelIdentity {
            AccountNotOpen,
            VerifyLegalName,
            VerifyDOB,
            VerifySSN,
            VerifyAddress
        }

        enum class Action : MixpanelIdentity {
            LoadView,
            Dismiss,
            Help,
            ReviewInfo,
            Confirm,
            ReviewInfoComplete
        }

        enum class Event : MixpanelIdentity {
            VerifyUserFieldsWimal
        }
    }
}
