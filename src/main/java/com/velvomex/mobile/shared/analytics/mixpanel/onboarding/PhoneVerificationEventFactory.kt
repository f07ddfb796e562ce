/*
 * Builds analytics events for the phone verification flow. Every method returns an event from
 * buildEvent under the PhoneVerification identity. Each event is labelled with one of three
 * screens and, for user actions, an action key. Nothing is stored between calls, so the methods
 * can be called in any order. Only smsOptInChanged and methodChosen attach a property, and each
 * uses the caller's string as it is received.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

class PhoneVerificationEventFactory {

    /**
     * The constants implement MixpanelIdentity, so the builder, setScreenName and setAction take
     * these typed keys rather than free strings.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity {
            PhoneVerification,
            VerifyAccount,
            RegistrationStep
        }

        enum class Screen : MixpanelIdentity {
            PhoneNumber,
            ConfirmCode,
            ConfirmMethod
        }

        enum class Action : MixpanelIdentity {
            ChangePhone,
            ChooseMethod,
            Continue,
            CorrectCode,
            IncorrectNumber,
            ResendCode,
            SMSOptInToggle,
            WrongCode
        }

        /**
         * Keys for extra properties, each paired through addProperties with a value the caller
         * supplies.
         */
        enum class CustomField : MixpanelIdentity {
            ConfirmMethodType,
            SMSOptInChecked,
            SmsOptIn
        }
    }

    /**
     * Screen view events set a screen and no action, which is what separates them from the tap
     * events on the same screen.
     */
    fun confirmMethodViewed(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmMethod)
    }

    fun phoneNumberContinued(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.PhoneNumber)
        setAction(Keys.Action.Continue)
    }

    /**
     * The screen and action are the same as in phoneNumberContinued, so the SmsOptIn property,
     * taken unchanged from optInValue, is the only difference between the two events.
     */
    fun smsOptInChanged(optInValue: String): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.PhoneNumber)
        setAction(Keys.Action.Continue)
        addProperties(
            Keys.CustomField.SmsOptIn to optInValue
        )
    }

    fun incorrectNumberReported(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.PhoneNumber)
        setAction(Keys.Action.IncorrectNumber)
    }

    fun phoneNumberViewed(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.PhoneNumber)
    }

    fun confirmCodeContinued(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmCode)
        setAction(Keys.Action.Continue)
    }

    /**
     * Correct and wrong code entries share the ConfirmCode screen and differ only in the action
     * key.
     */
    fun correctCodeEntered(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmCode)
        setAction(Keys.Action.CorrectCode)
    }

    fun codeResent(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmCode)
        setAction(Keys.Action.ResendCode)
    }

    fun confirmCodeViewed(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmCode)
    }

    fun wrongCodeEntered(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmCode)
        setAction(Keys.Action.WrongCode)
    }

    fun changePhoneTapped(): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmMethod)
        setAction(Keys.Action.ChangePhone)
    }

    /**
     * This is the only ConfirmMethod event with a property: confirmMethodType is sent as
     * ConfirmMethodType without any check.
     */
    fun methodChosen(
        confirmMethodType: String
    ): MixpanelEvent2 = buildEvent(Keys.Event.PhoneVerification) {
        setScreenName(Keys.Screen.ConfirmMethod)
        setAction(Keys.Action.ChooseMethod)
        addProperties(
            Keys.CustomField.ConfirmMethodType to confirmMethodType
        )
    }
}
