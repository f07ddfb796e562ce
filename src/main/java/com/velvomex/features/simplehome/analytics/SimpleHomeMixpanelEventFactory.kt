package com.velvomex.features.simplehome.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Builds the Mixpanel events fired from the Simple Home feature.
 *
 * Every event is reported under [Event.StashHome] on [Screen.StashHome].
 */
class SimpleHomeMixpanelEventFactory {

    // ---- Screen views ---------------------------------------------------------------------------

    /** Fired when the Simple Home screen is viewed. */
    fun screenViewed() = event(Event.StashHome) {
        // Unlike loadView, this event carries no action and no properties.
        screen(Screen.StashHome)
    }

    // ---- Load View ------------------------------------------------------------------------------

    /** Fired when the Simple Home screen is loaded, with its current state. */
    fun loadView(status: StateStatus) = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.LoadView)
        // The reported value is the enum constant's name, so renaming a StateStatus constant
        // changes the value sent, e.g. Funded is sent as "Funded".
        properties(Property.State to status.name)
    }

    // ---- Module CTAs ----------------------------------------------------------------------------

    /** Fired when the guide CTA on the Simple Home screen is tapped. */
    fun guideCtaTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.GuideModule)
        // The literal equals CtaType.WelcomeGuide's name. The overview, tooltip and link-payment
        // literals likewise match their CtaType names, and renaming either side splits the values.
        properties(Property.CTAType to "WelcomeGuide")
    }

    /** Fired when a card inside the next steps module is tapped. */
    fun nextStepsCtaTapped(ctaType: CtaType, status: StateStatus) = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.NextStepsModule)
        properties(
            Property.CTAType to ctaType.name,
            Property.State to status.name,
        )
    }

    /** Fired when one of the "ways to invest" cards is tapped. */
    fun waysToInvestCtaTapped(ctaType: CtaType) = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.WaysToInvestModule)
        properties(Property.CTAType to ctaType.name)
    }

    /** Fired when the invest-in-smart tile is tapped. */
    fun overviewInvestInSmartCtaTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.MyStashModule)
        properties(Property.CTAType to "InvestInSmart")
    }

    /** Fired when the invest tile is tapped. */
    fun overviewInvestCtaTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.MyStashModule)
        properties(Property.CTAType to "Invest")
    }

    /** Fired when the add-cash tile is tapped. */
    fun overviewAddCashCtaTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.MyStashModule)
        properties(Property.CTAType to "AddCash")
    }

    /** Fired when the cash-balance tile is tapped. */
    fun overviewCashBalanceTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.MyStashModule)
        // This literal matches the CtaType.CASH_BALANCE name, so this tap reports the same value
        // as accountOverviewTapped(CtaType.CASH_BALANCE).
        properties(Property.CTAType to "CASH_BALANCE")
    }

    /** Fired when a tooltip in the "My Stash" module is tapped. */
    fun toolTipTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.MyStashModule)
        properties(Property.CTAType to "Tooltip")
    }

    /** Fired when the referral CTA is tapped on the Simple Home screen. */
    fun referralCtaTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.ReferralCTA)
    }

    /** Fired when the AI chat CTA is tapped on the Simple Home screen. */
    fun aiChatTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.AiChatCTA)
    }

    /** Fired when the search CTA on Simple Home is tapped. */
    fun searchTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.SearchCTA)
    }

    /** Fired when the link-payment-method prompt is tapped. */
    fun linkPaymentMethodCtaTapped() = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.LinkPaymentMethodModule)
        // State is fixed to the same text as StateStatus.Paywall's name, so this prompt is always
        // reported as shown in the paywall state.
        properties(Property.CTAType to "LinkPaymentMethod", Property.State to "Paywall")
    }

    /** Fired when a FAQ item on the Simple Home screen is tapped. */
    fun faqItemTapped(ctaType: CtaType) = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.FAQModule)
        // FAQ taps always carry State "Paywall", whichever state the screen is in.
        properties(Property.CTAType to ctaType.name, Property.State to "Paywall")
    }

    /** Fired when an account CTA in the "My Stash" module is tapped. */
    fun accountOverviewTapped(ctaType: CtaType) = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.MyStashModule)
        properties(Property.CTAType to ctaType.name)
    }

    /** Fired when a home-screen notification is tapped. */
    fun notificationCtaTapped(tileId: String) = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.HomeNotificationCTA)
        // Uses the same TileID key as notificationViewed, so a view and a tap of one tile carry
        // the same id.
        properties(Property.TileID to tileId)
    }

    /** Fired when a home-screen notification is shown. */
    fun notificationViewed(id: String) = event(Event.StashHome) {
        screen(Screen.StashHome)
        action(Action.HomeNotificationLoadView)
        properties(Property.TileID to id)
    }

    // ---- Keys -----------------------------------------------------------------------------------

    companion object Keys {
        enum class Event : MixpanelKey { StashHome }

        enum class Screen : MixpanelKey {
            StashHome,
        }

        enum class Action : MixpanelKey {
            LoadView,
            ProfileCTA,
            ReferralCTA,
            SearchCTA,
            GuideModule,
            NextStepsModule,
            WaysToInvestModule,
            MyStashModule,
            HomeNotificationLoadView,
            HomeNotificationCTA,
            LinkPaymentMethodModule,
            FAQModule,
            AiChatCTA,
        }

        enum class Property : MixpanelKey {
            State,
            CTAType,
            TileID,
        }

        /**
         * Values for the State property. The paywall events spell the Paywall name out as a
         * literal instead of using this constant.
         */
        enum class StateStatus : MixpanelKey {
            Funded,
            Unfunded,
            Paywall,
        }

        /**
         * Values are sent by constant name, exactly as written, so these constants must not be
         * renamed. The account types keep upper snake case, e.g. "ROTH_IRA", unlike the other
         * constants.
         */
        enum class CtaType : MixpanelKey {
            WelcomeGuide,
            AddCash,
            InvestInSmart,
            FindInvestments,
            SetUpAutoInvest,
            EarnStock,
            BuildSmart,
            SeeSmart,
            StartRetire,
            ManageRetire,
            SeeRecommendations,
            Invest,
            Tooltip,
            // Account types
            CASH_BALANCE,
            PERSONAL_BROKERAGE,
            ROTH_IRA,
            TRADITIONAL_IRA,
            CUSTODIAL,
            ROBO_PERSONAL_BROKERAGE,
            LinkPaymentMethod,
            // FAQ items
            FAQFeePricingDetails,
            FAQBillingFrequencyDetails,
            FAQCancelSubscription,
            UNKNOWN,
        }
    }
}
