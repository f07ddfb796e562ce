/*
 * Builds analytics event objects for the state zero onboarding home screen, its return variant,
 * the primer and the first investment selection screen. Each method passes an Event kind to the
 * event builder, then sets a Screen inside the builder block. Most also set an Action, and some
 * add properties keyed by Property with string values. The factory holds no state, so its methods
 * can be called in any order.
 */
package com.velvomex.features.onboarding.signup.statezero.analytics.mixpanel

import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.features.onboarding.signup.statezero.analytics.model.InvestmentType

/**
 * Builds the Mixpanel events for the state zero onboarding screens.
 */
class StateZeroMixpanelEventFactory {

    /**
     * Event, action, screen and property values; each is reported by its enum name.
     */
    companion object Keys {
        /**
         * Event kind handed to the builder: ButtonPress for every tap method, Impression for every
         * viewed method.
         */
        enum class Event : MixpanelEventProperty {
            ButtonPress,
            Impression;


        }

        /**
         * Action tags which control was tapped; only ButtonPress events set one.
         */
        enum class Action : MixpanelEventProperty {
            AddPaymentMethod,
            SmartPortfolio,
            PersonalPortfolio,
            LearnContentMoat,
            Continue,
            LinkBankInstead,
            ChooseFirstInvestment;


        }

        /**
         * StateZeroHomeReturn is used by every AfterESign method and by stateZeroReturnViewed,
         * while StateZeroHome is used by their counterparts without that suffix.
         */
        enum class Screen : MixpanelEventProperty {
            StateZeroHome,
            StateZeroHomeReturn,
            StateZeroPrimer,
            FirstInvestmentSelection;


        }

        /**
         * Keys for the properties map; State always takes a StateStatus name, and the two
         * investment keys are set only by investmentSelectionTapped.
         */
        enum class Property : MixpanelEventProperty {
            State,
            InvestmentType,
            InvestmentName;


        }

        /**
         * Value for the State property; the add payment method taps fix Paywall, the learn more
         * taps fix NoPaywall, and the invest and home viewed methods take it from the caller.
         */
        enum class StateStatus : MixpanelEventProperty {
            Paywall,
            NoPaywall;

        }
    }

    /**
     * State is fixed to Paywall here, unlike the invest taps, which report whatever state the
     * caller passes.
     */
    fun addPaymentMethodOnReturnTapped() = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHomeReturn)
        this.action(Keys.Action.AddPaymentMethod)
        this.properties(
            Keys.Property.State to Keys.StateStatus.Paywall.name
        )
    }

    fun addPaymentMethodTapped() = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHome)
        this.action(Keys.Action.AddPaymentMethod)
        this.properties(
            Keys.Property.State to Keys.StateStatus.Paywall.name
        )
    }

    /**
     * Same action as investForMeTapped but on the return screen; passing NoPaywall, for example,
     * reports State as "NoPaywall".
     */
    fun investForMeAfterESignTapped(
        state: Keys.StateStatus
    ) = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHomeReturn)
        this.action(Keys.Action.SmartPortfolio)
        this.properties(
            Keys.Property.State to state.name
        )
    }

    fun investForMeTapped(
        state: Keys.StateStatus
    ) = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHome)
        this.action(Keys.Action.SmartPortfolio)
        this.properties(
            Keys.Property.State to state.name
        )
    }

    fun investOnMyOwnAfterESignTapped(
        state: Keys.StateStatus
    ) = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHomeReturn)
        this.action(Keys.Action.PersonalPortfolio)
        this.properties(
            Keys.Property.State to state.name
        )
    }

    fun investOnMyOwnTapped(
        state: Keys.StateStatus
    ) = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHome)
        this.action(Keys.Action.PersonalPortfolio)
        this.properties(
            Keys.Property.State to state.name
        )
    }

    /**
     * investmentType is reported by its enum name while investmentName is added unchanged, so an
     * empty name is reported as an empty value.
     */
    fun investmentSelectionTapped(
        investmentType: InvestmentType,
        investmentName: String
    ) = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.FirstInvestmentSelection)
        this.action(Keys.Action.ChooseFirstInvestment)
        this.properties(
            Keys.Property.InvestmentType to investmentType.name,
            Keys.Property.InvestmentName to investmentName
        )
    }

    /**
     * Impression with only a screen set, no action or properties.
     */
    fun investmentSelectionViewed() = event(
        Keys.Event.Impression
    ) {
        this.screen(Keys.Screen.FirstInvestmentSelection)
    }

    /**
     * State is fixed to NoPaywall, as in learnMoreTapped; only the screen differs.
     */
    fun learnMoreAfterESignTapped() = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHomeReturn)
        this.action(Keys.Action.LearnContentMoat)
        this.properties(
            Keys.Property.State to Keys.StateStatus.NoPaywall.name
        )
    }

    fun learnMoreTapped() = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroHome)
        this.action(Keys.Action.LearnContentMoat)
        this.properties(
            Keys.Property.State to Keys.StateStatus.NoPaywall.name
        )
    }

    /**
     * Sets screen and action but attaches no properties.
     */
    fun linkBankInsteadTapped() = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.FirstInvestmentSelection)
        this.action(Keys.Action.LinkBankInstead)
    }

    /**
     * Continue tap on the primer, the same screen that stateZeroPrimerViewed reports.
     */
    fun stateZeroPrimerCtaTapped() = event(
        Keys.Event.ButtonPress
    ) {
        this.screen(Keys.Screen.StateZeroPrimer)
        this.action(Keys.Action.Continue)
    }

    fun stateZeroPrimerViewed() = event(
        Keys.Event.Impression
    ) {
        this.screen(Keys.Screen.StateZeroPrimer)
    }

    /**
     * Impression for the return screen; the caller's state becomes the State property, as in
     * stateZeroViewed for the home screen.
     */
    fun stateZeroReturnViewed(
        state: Keys.StateStatus
    ) = event(
        Keys.Event.Impression
    ) {
        this.screen(Keys.Screen.StateZeroHomeReturn)
        this.properties(
            Keys.Property.State to state.name
        )
    }

    fun stateZeroViewed(
        state: Keys.StateStatus
    ) = event(
        Keys.Event.Impression
    ) {
        this.screen(Keys.Screen.StateZeroHome)
        this.properties(
            Keys.Property.State to state.name
        )
    }
}
