/*
 * Supplies the PlasticEventProvider events for the add card screen and its error screen. Each
 * override returns an event from buildEvent under the SubscriptionSelection identity. Most
 * overrides pair the AddPlasticCard screen with one action key for each form field or button,
 * while screenEvent and errorEvent set a screen only. The class holds no state, so the calls need
 * no particular order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

class PlasticEventFactory : PlasticEventProvider {

    companion object Keys {
        enum class Event : MixpanelIdentity {
            SubscriptionSelection,
            RegistrationStep
        }

        enum class Screen : MixpanelIdentity {
            AddPlasticCardError,
            AddPlasticCard,
            FeeWaiverValueProp
        }

        /**
         * There is one constant for each card form field (CardName, CardNumber, ExpDate, CVV,
         * ZipCode), which keeps each field's events distinct under the one screen.
         */
        enum class Action : MixpanelIdentity {
            TryAgain,
            TappedConfirmPayment,
            CallSupport,
            CallSupportInitiated,
            Continue,
            BackNav,
            LinkBankInstead,
            CardName,
            CardNumber,
            ExpDate,
            CVV,
            ZipCode,
            Skip
        }
    }

    /**
     * Plastic Card screen
     * Action: expDate
     * */
    override fun expDateEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        // Field events carry no property, so they send only which field is concerned, never what
        // the user typed.
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.ExpDate)
    }

    /**
     * Plastic Card screen
     * Action: skip
     * */
    override fun skipEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.Skip)
    }

    /**
     * Plastic Card screen
     * Action: continue
     * */
    override fun primaryCtaEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        // The provider calls this the primary call to action, and the event it sends uses the
        // Continue action.
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.Continue)
    }

    /**
     * Plastic Card screen
     * Action: zipCode
     * */
    override fun zipCodeEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.ZipCode)
    }

    /**
     * Plastic Card screen
     * Action: tappedConfirmPayment
     * */
    override fun confirmPaymentEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        // TappedConfirmPayment is a separate key from Continue, so the two actions stay
        // distinguishable on the same screen.
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.TappedConfirmPayment)
    }

    /**
     * Plastic Card screen
     * Action: cardNumber
     * */
    override fun cardNumberEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.CardNumber)
    }

    /**
     * Plastic Card screen, no action
     * */
    override fun screenEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        // screenEvent and errorEvent set no action and differ only in the screen, AddPlasticCard
        // versus AddPlasticCardError.
        setScreenName(Keys.Screen.AddPlasticCard)
    }

    /**
     * Plastic Card Error Screen
     * */
    override fun errorEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        setScreenName(Keys.Screen.AddPlasticCardError)
    }

    /**
     * Plastic Card screen
     * Action: cardName
     * */
    override fun cardNameEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.CardName)
    }

    /**
     * Plastic Card screen
     * Action: cvv
     * */
    override fun cvvEvent(): MixpanelEvent2 = buildEvent(Keys.Event.SubscriptionSelection) {
        setScreenName(Keys.Screen.AddPlasticCard)
        setAction(Keys.Action.CVV)
    }
}
