/*
 * Builds Mixpanel events for the state zero onboarding screens: the primer, the home screen in its
 * first and return forms, and the first investment selection. Every method calls
 * MixpanelBuilders.buildEvent with either Impression or ButtonPress. In the block it sets a
 * Screen, and for presses an Action, plus state or investment properties, all from the enums in
 * Keys. Home methods and return methods are otherwise the same, so only StateZeroHome against
 * StateZeroHomeReturn tells them apart in the data.
 */
package com.velvomex.features.onboarding.shared.analytics.mixpanel

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.features.onboarding.shared.analytics.model.InvestmentType

class StateZeroMixpanelEventFactory {

    /**
     * Impressions carry only the screen, with no action or properties.
     */
    fun primerImpressionEvent() = MixpanelBuilders.buildEvent(
        eventName = Event.Impression,
        addEventProperties = {
            setScreenName(Screen.StateZeroPrimer)
        }
    )

    /**
     * Primer press: the screen plus the Continue action, with no state properties.
     */
    fun primerContinueEvent() = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroPrimer)
            setAction(Action.Continue)
        }
    )

    /**
     * State and IDVRestricted are sent as enum names; for example Paywall and Y give
     * State=Paywall, IDVRestricted=Y.
     */
    fun returnStateImpressionEvent(
        state: StateStatus,
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.Impression,
        addEventProperties = {
            setScreenName(Screen.StateZeroHomeReturn)
            addProperties(
                PropertyKeys.State to state.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Same as returnStateImpressionEvent except for the StateZeroHome screen.
     */
    fun homeStateImpressionEvent(
        state: StateStatus,
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.Impression,
        addEventProperties = {
            setScreenName(Screen.StateZeroHome)
            addProperties(
                PropertyKeys.State to state.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Add payment always reports the Paywall state, so the caller supplies only the restricted
     * flag.
     */
    fun returnAddPaymentEvent(
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHomeReturn)
            setAction(Action.AddPaymentMethod)
            addProperties(
                PropertyKeys.State to StateStatus.Paywall.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Home counterpart of returnAddPaymentEvent, also fixed to Paywall.
     */
    fun homeAddPaymentEvent(
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHome)
            setAction(Action.AddPaymentMethod)
            addProperties(
                PropertyKeys.State to StateStatus.Paywall.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Unlike add payment and learn content, the portfolio presses take the state from the caller.
     */
    fun returnSmartPortfolioEvent(
        state: StateStatus,
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHomeReturn)
            setAction(Action.SmartPortfolio)
            addProperties(
                PropertyKeys.State to state.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Home counterpart of returnSmartPortfolioEvent.
     */
    fun homeSmartPortfolioEvent(
        state: StateStatus,
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHome)
            setAction(Action.SmartPortfolio)
            addProperties(
                PropertyKeys.State to state.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Same shape as the smart portfolio press, with the PersonalPortfolio action.
     */
    fun returnPersonalPortfolioEvent(
        state: StateStatus,
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHomeReturn)
            setAction(Action.PersonalPortfolio)
            addProperties(
                PropertyKeys.State to state.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Home counterpart of returnPersonalPortfolioEvent.
     */
    fun homePersonalPortfolioEvent(
        state: StateStatus,
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHome)
            setAction(Action.PersonalPortfolio)
            addProperties(
                PropertyKeys.State to state.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Learn content always reports the NoPaywall state, whatever the screen's real state is.
     */
    fun returnLearnContentEvent(
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHomeReturn)
            setAction(Action.LearnContentMoat)
            addProperties(
                PropertyKeys.State to StateStatus.NoPaywall.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * Home counterpart of returnLearnContentEvent, also fixed to NoPaywall.
     */
    fun homeLearnContentEvent(
        restrictedStatus: RestrictedStatus
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.StateZeroHome)
            setAction(Action.LearnContentMoat)
            addProperties(
                PropertyKeys.State to StateStatus.NoPaywall.name,
                PropertyKeys.IDVRestricted to restrictedStatus.name
            )
        }
    )

    /**
     * A screen-only impression, like primerImpressionEvent.
     */
    fun firstInvestmentImpression() = MixpanelBuilders.buildEvent(
        eventName = Event.Impression,
        addEventProperties = {
            setScreenName(Screen.FirstInvestmentSelection)
        }
    )

    /**
     * No properties; the action alone records the choice to link a bank.
     */
    fun linkBankInsteadEvent() = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.FirstInvestmentSelection)
            setAction(Action.LinkBankInstead)
        }
    )

    /**
     * The type is sent by its enum name and the name as given, with no State or IDVRestricted
     * properties.
     */
    fun chooseInvestmentEvent(
        investmentType: InvestmentType,
        investmentName: String
    ) = MixpanelBuilders.buildEvent(
        eventName = Event.ButtonPress,
        addEventProperties = {
            setScreenName(Screen.FirstInvestmentSelection)
            setAction(Action.ChooseFirstInvestment)
            addProperties(
                PropertyKeys.InvestmentType to investmentType.name,
                PropertyKeys.InvestmentName to investmentName
            )
        }
    )

    companion object Keys {

        // Only two event names; screen and action properties carry the detail.
        enum class Event: MixpanelIdentity {
            ButtonPress,
            Impression;

        }

        // Screen names, each set through setScreenName.
        enum class Screen: MixpanelIdentity {
            StateZeroHome,
            StateZeroHomeReturn,
            StateZeroPrimer,
            FirstInvestmentSelection;

        }

        // Button actions; impressions never set one.
        enum class Action: MixpanelIdentity {
            AddPaymentMethod,
            SmartPortfolio,
            PersonalPortfolio,
            LearnContentMoat,
            Continue,
            LinkBankInstead,
            ChooseFirstInvestment;

        }

        // Values of the State property; fixed by add payment and learn content, passed in by the
        // other state events.
        enum class StateStatus: MixpanelIdentity {
            Paywall,
            NoPaywall;

        }

        // Sent as the IDVRestricted value, by name.
        enum class RestrictedStatus: MixpanelIdentity {
            Y,
            N;

        }

        // Property keys, paired with values using to inside addProperties.
        enum class PropertyKeys: MixpanelIdentity {
            State,
            InvestmentType,
            InvestmentName,
            IDVRestricted;

        }
    }

}
