package com.velvomex.features.invest.buy.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent
import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.features.invest.buy.domain.model.FundingSource2

/**
 * Factory for constructing Mixpanel events related to the Buy screen flow.
 *
 * This class standardizes analytics such as load views, tap actions, and funding source selection.
 */
internal class BuyEventFactory {

    /**
     * Creates a load event representing the buy screen.
     *
     * @param origin screen the user is coming from
     * @param investmentType type of investment being purchased
     * @param cardName name of the investment card
     * @param cardUuid unique identifier for the card
     * @return a [MixpanelEvent2] representing the load view.
     */
    fun buyLoadViewEvent(
        origin: String,
        investmentType: InvestmentType,
        cardName: String,
        cardUuid: CardUuid,
    ) = buildEvent(
        name = Event.TransactionBuy,
    ) {
        // Every event here shares the TransactionBuy name; screen and action tell them apart, so
        // this event and amountLoadViewEvent differ only in the screen.
        setScreenName(Screen.Buy)
        setAction(Action.LoadView)

        // investmentType is sent as its toString() and cardUuid as its inner value's string, so
        // every property is a plain string.
        addProperties(
            Key.Origin to origin,
            Key.InvestmentType to investmentType.toString(),
            Key.CardName to cardName,
            Key.CardUuid to cardUuid.value.toString(),
        )
    }

    /**
     * Creates a load event representing buy amount screen.
     *
     * @param origin screen the user is coming from
     * @param investmentType type of investment being purchased
     * @param cardName name of the investment card
     * @param cardUuid unique identifier for the card
     * @return a [MixpanelEvent2] representing the load view.
     */
    fun amountLoadViewEvent(
        origin: String,
        investmentType: InvestmentType,
        cardName: String,
        cardUuid: CardUuid,
    ) = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.AmountPage)
        setAction(Action.LoadView)

        addProperties(
            Key.Origin to origin,
            Key.InvestmentType to investmentType.toString(),
            Key.CardName to cardName,
            Key.CardUuid to cardUuid.value.toString(),
        )
    }

    /**
     * Creates an event for when the user taps the funding source.
     *
     * @return a [MixpanelEvent2] representing the funding source tap action.
     */
    fun tapFundingSourceEvent() = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.AmountPage)
        // Unlike selectFundingSourceEvent, this records the tap alone and attaches no funding
        // source.
        setAction(Action.TapFundingSource)
    }

    /**
     * Creates an event for selecting a funding source.
     *
     * @param fundingSource the selected funding source for the purchase
     * @return [MixpanelEvent2] representing the select source action.
     */
    fun selectFundingSourceEvent(fundingSource: FundingSource2) = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.AmountPage)
        setAction(Action.SelectFundingSource)

        // The name of the mapped Values constant is sent, so both external bank variants report
        // the same value.
        addProperties(
            Key.FundingSource to fundingSourceValue(fundingSource).name,
        )
    }

    /**
     * Creates an event for triggering the tap buy action.
     *
     * @param amount the buy amount entered by the user
     * @param fundingSource the user-selected funding source
     * @return A [MixpanelEvent2] capturing the tap buy action.
     */
    fun tapBuyEvent(
        amount: String,
        fundingSource: FundingSource2,
    ) = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.AmountPage)
        setAction(Action.TapBuy)

        // The amount is reported exactly as the caller passes it, with no parsing or formatting
        // here.
        addProperties(
            Key.Amount to amount,
            Key.FundingSource to fundingSourceValue(fundingSource).name,
        )
    }

    /**
     * Creates a confirm load event representing buy confirm screen.
     *
     * @return a [MixpanelEvent2] representing the load view.
     */
    fun confirmLoadViewEvent() = buildEvent(
        name = Event.TransactionBuy,
    ) {
        // The confirm and success screens send no properties; only screen and action identify
        // them.
        setScreenName(Screen.ConfirmPage)
        setAction(Action.LoadView)
    }

    /**
     * Creates a tap event for the primary CTA on the confirmation screen.
     *
     * @return a [MixpanelEvent2] representing the primary CTA tap.
     */
    fun confirmPrimaryCtaEvent() = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.ConfirmPage)
        // TapPrimaryCta is reused on the confirm and success screens, and only the screen name
        // separates them.
        setAction(Action.TapPrimaryCta)
    }

    /**
     * Creates a success load event representing buy success screen.
     *
     * @return a [MixpanelEvent2] representing the load view.
     */
    fun successLoadViewEvent() = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.SuccessScreen)
        setAction(Action.LoadView)
    }

    /**
     * Creates a tap event for the primary CTA on the buy success screen.
     *
     * @return a [MixpanelEvent2] representing the primary CTA tap.
     */
    fun successPrimaryCtaEvent() = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.SuccessScreen)
        setAction(Action.TapPrimaryCta)
    }

    /**
     * Creates a tap event for the secondary CTA on the buy success screen.
     *
     * @return a [MixpanelEvent2] representing the secondary CTA tap.
     */
    fun successSecondaryCtaEvent() = buildEvent(
        name = Event.TransactionBuy,
    ) {
        setScreenName(Screen.SuccessScreen)
        setAction(Action.TapSecondaryCta)
    }

    /**
     * Maps the funding source model to a user-friendly value.
     *
     * @param fundingSource the source selected for the purchase
     * @return a [Values] representing a friendly analytics value.
     */
    fun fundingSourceValue(fundingSource: FundingSource2): Values {
        // With no else branch, the when must cover every FundingSource2 subtype, so a new subtype
        // fails to compile until it is mapped here.
        return when (fundingSource) {
            is FundingSource2.ExternalBankNew, is FundingSource2.ExternalBankExisting -> {
                // New and existing external banks collapse to one value, so analytics cannot tell
                // them apart.
                Values.ExternalBankAccount
            }

            is FundingSource2.InternalBank -> Values.StashBankAccount
            is FundingSource2.NoSource -> Values.CashToInvest
        }
    }

    /**
     * Keys used for identifying analytics events and properties.
     */
    companion object Keys {
        /**
         * Names of analytics events.
         */
        enum class Event : MixpanelIdentity {
            TransactionBuy,
        }

        /**
         * Screen names used as context in event tracking.
         */
        enum class Screen : MixpanelIdentity {
            Buy,
            AmountPage,
            ConfirmPage,
            SuccessScreen,
            PostPurchaseSetSchedule,
        }

        /**
         * Action types tracked on each screen.
         */
        enum class Action : MixpanelIdentity {
            LoadView,
            TapFundingSource,
            SelectFundingSource,
            TapBuy,
            TapPrimaryCta,
            TapSecondaryCta,
        }

        /**
         * Property keys used with analytics events.
         */
        enum class Key : MixpanelIdentity {
            Origin,
            InvestmentType,
            CardName,
            CardUuid,
            FundingSource,
            Amount,
            Frequency,
        }

        /**
         * User-friendly values used for analytics tracking.
         */
        enum class Values : MixpanelIdentity {
            /**
             * These are sent through .name, so renaming a constant changes the reported value.
             */
            CashToInvest,
            ExternalBankAccount,
            StashBankAccount,
        }
    }
}
