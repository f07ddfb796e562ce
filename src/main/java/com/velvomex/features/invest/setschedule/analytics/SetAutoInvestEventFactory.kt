/*
 * Builds the analytics events for the auto-invest flow across its amount, confirmation and success
 * screens. Each method returns one AutoInvest event from the event builder, setting a screen and
 * an action from the Keys enums, and most also add properties. Two TransactionSource extensions
 * turn the chosen source into an investment type name and an optional ticker symbol. Every event
 * that sends a ticker falls back to Unknown's name when there is none. The class holds no state,
 * so its methods can be called in any order.
 */
package com.velvomex.features.invest.setschedule.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.features.invest.setschedule.analytics.model.EditSettingType
import com.velvomex.features.invest.setschedule.analytics.model.SetAutoInvestType
import com.velvomex.features.invest.setschedule.analytics.model.SuccessType
import com.velvomex.router.domain.model.TransactionSource
import java.time.LocalDate

internal class SetAutoInvestEventFactory {

    /**
     * All of these enums implement MixpanelIdentity, so they can be passed straight to the builder
     * as event, screen, action and property keys.
     */
    public companion object Keys {

        public enum class Screen : MixpanelIdentity {
            AutoInvestAmount,
            AutoInvestConfirmation,
            AutoInvestSuccess,
        }

        public enum class Action : MixpanelIdentity {
            LoadView,
            PrimaryCTA,
            SecondaryCTA,
            EditCTA,
        }

        public enum class Event : MixpanelIdentity {
            AutoInvest,
        }

        public enum class Property : MixpanelIdentity {
            Amount,
            InvestmentType,

            /**
             * Empty sources and unknown sources contain no tickerSymbol
             */
            TickerSymbol,
            SettingType,
            Type,
            AccountType,
            FundingSource,
            Frequency,
            Date,
            /**
             * This entry is never sent as a key. Only its name is used, as the fallback value for
             * a missing ticker, account type or funding source.
             */
            Unknown,
        }
    }

    // region Amount View

    public fun loadAmountView(): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestAmount
        action = Action.LoadView
    }

    /**
     * Captures user interaction with the CTA following the amount selection
     */
    public fun amountPrimaryCta(
        type: SetAutoInvestType,
        amount: Float,
        source: TransactionSource,
    ): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestAmount
        action = Action.PrimaryCTA
        // With an EmptySource this sends InvestmentType CASH and TickerSymbol as Unknown's name.
        // Type is the enum's name and Amount is the raw Float.
        addProperties(
            Property.Type to type.name,
            Property.Amount to amount,
            Property.InvestmentType to source.investmentTypeName(),
            Property.TickerSymbol to (source.tickerSymbolOf() ?: Property.Unknown.name),
        )
    }

    /**
     * Captures user interaction with the secondary CTA
     * SetAutoInvestType will always be Remove
     */
    public fun amountSecondaryCta(
        source: TransactionSource,
    ): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestAmount
        action = Action.SecondaryCTA
        // Type is fixed to Remove and no amount is sent, unlike the primary CTA.
        addProperties(
            Property.Type to SetAutoInvestType.Remove.name,
            Property.InvestmentType to source.investmentTypeName(),
            Property.TickerSymbol to (source.tickerSymbolOf() ?: Property.Unknown.name),
        )
    }

    // endregion

    // region Confirmation View

    /**
     * Captures user interaction with the edit CTA for the given setting
     */
    public fun editSettingCta(
        editSettingType: EditSettingType,
    ): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestConfirmation
        action = Action.EditCTA
        addProperties(
            Property.SettingType to editSettingType.name,
        )
    }

    public fun loadConfirmationView(): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestConfirmation
        action = Action.LoadView
    }

    /**
     * Captures user interaction with the primary CTA on the confirmation screen
     */
    public fun confirmationPrimaryCta(
        amount: Float,
        source: TransactionSource,
        accountType: String?,
        fundingSource: String?,
        frequency: String,
        date: LocalDate,
    ): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestConfirmation
        action = Action.PrimaryCTA
        // A null account type or funding source is sent as Unknown's name. Frequency is sent
        // unchanged, and the date is sent as LocalDate's ISO yyyy-MM-dd text.
        addProperties(
            Property.Amount to amount,
            Property.InvestmentType to source.investmentTypeName(),
            Property.TickerSymbol to (source.tickerSymbolOf() ?: Property.Unknown.name),
            Property.AccountType to (accountType ?: Property.Unknown.name),
            Property.FundingSource to (fundingSource ?: Property.Unknown.name),
            Property.Frequency to frequency,
            Property.Date to date.toString(),
        )
    }

    /**
     * This when has no else branch, so adding a TransactionSource subtype stops it compiling until
     * it is handled here. A Card reports its investment type through toString, an empty source
     * reports CASH and an unknown source reports SMART.
     */
    public fun TransactionSource.investmentTypeName(): String = when (this) {
        is TransactionSource.Card -> transactionCard.investmentType.toString()
        TransactionSource.EmptySource -> "CASH"
        TransactionSource.UnknownSource -> "SMART"
    }

    /**
     * Only a Card can supply a ticker, and its own value is returned as it is. Both other sources
     * return null, which every calling event replaces with Unknown's name.
     */
    public fun TransactionSource.tickerSymbolOf(): String? = when (this) {
        is TransactionSource.Card -> transactionCard.tickerSymbol
        TransactionSource.EmptySource -> null
        TransactionSource.UnknownSource -> null
    }

    // endregion

    // region Success View

    public fun loadSuccessView(successType: SuccessType): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestSuccess
        action = Action.LoadView
        addProperties(
            Property.Type to successType.name,
        )
    }

    /**
     * This carries the same Type property as loadSuccessView, so the two events differ only in
     * their action.
     */
    public fun successPrimaryCta(successType: SuccessType): MixpanelEvent2 = event(Event.AutoInvest) {
        screenName = Screen.AutoInvestSuccess
        action = Action.PrimaryCTA
        addProperties(
            Property.Type to successType.name,
        )
    }

    // endregion
}
