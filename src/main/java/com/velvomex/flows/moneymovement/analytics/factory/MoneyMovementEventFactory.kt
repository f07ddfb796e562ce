/*
 * Builds analytics event objects for the money movement flows: adding cash, cashing out, investing
 * in a mix, linking external accounts, limits screens and scheduling. Each method calls
 * MixpanelBuilders.buildEvent with an event key and a builder block that sets a screen key, an
 * action key or both, and sometimes attaches one property. The methods hold no state, so calls can
 * come in any order and one instance can serve many callers. Methods taking a MoneyMovementAction
 * pick their screen through screen(type), except the amount-updated method, which maps to
 * amount-entry screens itself. All keys come from the enums in the Keys companion object.
 */
package com.velvomex.flows.moneymovement.analytics.factory

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.flows.moneymovement.analytics.model.AutoAddCashStatus
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.mobile.shared.analytics.mixpanel.setschedule.model.SetScheduleFrequency

/**
 * Has no fields or constructor parameters, so the only inputs each method reads are its arguments
 * and the Keys enums.
 */
class MoneyMovementEventFactory {

    /**
     * Uses the same SimplerTransfers screen as the add-cash learn-more method; only the action key
     * tells the two events apart.
     */
    fun createLearnMoreLimitsEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.SimplerTransfers
            action = Keys.Action.LearnMoreLimits
        }
    }

    /**
     * The four link-external methods form a two-by-two grid: the screen picks the destination or
     * source side and the action picks bank or debit. This one is DestinationSelection with
     * LinkExternalBank.
     */
    fun createLinkExternalBankDestinationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.DestinationSelection
            action = Keys.Action.LinkExternalBank
        }
    }

    fun createLinkExternalBankSourceEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.SourceSelection
            action = Keys.Action.LinkExternalBank
        }
    }

    fun createLinkExternalDebitDestinationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.DestinationSelection
            action = Keys.Action.LinkExternalDebit
        }
    }

    fun createLinkExternalDebitSourceEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.SourceSelection
            action = Keys.Action.LinkExternalDebit
        }
    }

    /**
     * The screen comes from screen(type) and the action is fixed, so the same call site reports
     * under AddCash, InvestInSmartMix or CashOut depending on the action passed.
     */
    fun createTransfersCtaEvent(type: MoneyMovementAction): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = screen(type)
            action = Keys.Action.TransfersCTA
        }
    }

    /**
     * Assigns only a screen key, unlike the dismiss and manage methods that share this screen and
     * also set an action.
     */
    fun createAutoAddCashConfirmationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AutoAddCashConfirmation
        }
    }

    /**
     * Shares the AddCash screen with the auto-add-cash enroll event but assigns no action, so the
     * screen key alone identifies it.
     */
    fun createAddCashEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AddCash
        }
    }

    /**
     * LoadView is reused on several screens, so the screen key is what tells which view loaded.
     */
    fun createLoadAutoInvestConfirmationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AutoInvestConfirmation
            action = Keys.Action.LoadView
        }
    }

    /**
     * Uses its own mapping to amount-entry screens instead of screen(type): AddCash goes to
     * AddCashAmountEntry, Continue to InvestInSmartMixAmountEntry and Dismiss to
     * CashOutAmountEntry.
     */
    fun createAmountUpdatedEvent(amount: Float, type: MoneyMovementAction): MixpanelEvent2 {
        // This when has no else branch, so adding a new MoneyMovementAction subtype stops this
        // compiling until it is mapped here and in screen.
        val screenKey = when (type) {
            is MoneyMovementAction.AddCash -> Keys.Screen.AddCashAmountEntry
            MoneyMovementAction.Continue -> Keys.Screen.InvestInSmartMixAmountEntry
            MoneyMovementAction.Dismiss -> Keys.Screen.CashOutAmountEntry
        }
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = screenKey
            action = Keys.Action.AmountUpdated
            // The amount is attached as the raw Float with no rounding or formatting here, so
            // 12.5f is reported unchanged under the Amount key.
            addProperties(Keys.Property.Amount to amount)
        }
    }

    fun createLoadInvestInSmartMixConfirmationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.InvestInSmartMixConfirmation
            action = Keys.Action.LoadView
        }
    }

    /**
     * Emits action Amount on the flow's main screen and carries no value, whereas the
     * amount-updated method emits AmountUpdated on an amount-entry screen and includes the amount.
     */
    fun createAmountEvent(type: MoneyMovementAction): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = screen(type)
            action = Keys.Action.Amount
        }
    }

    /**
     * Unlike the other confirmation load methods, this one sets only the screen and assigns no
     * LoadView action.
     */
    fun createLoadAddCashConfirmationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AddCashConfirmation
        }
    }

    fun createFrequencySelectedEvent(frequency: SetScheduleFrequency): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.FrequencySelection
            action = Keys.Action.FrequencySelected
            // Records the frequency by its name string, so renaming a SetScheduleFrequency
            // constant changes the value that gets reported.
            addProperties(Keys.Property.Frequency to frequency.name)
        }
    }

    /**
     * Uses the MoveMoney event instead of MoneyMovement and sets no screen. The two move-money
     * methods differ only in their action key.
     */
    fun createMoveMoneyAddCashEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoveMoney) {
            action = Keys.Action.MoveMoneyAddCash
        }
    }

    fun createTransferLimitsInfoEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.TransferLimitsInfo
        }
    }

    fun createDismissAutoAddCashEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AutoAddCashConfirmation
            action = Keys.Action.Dismiss
        }
    }

    fun createMoveMoneyCashOutEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoveMoney) {
            action = Keys.Action.MoveMoneyCashOut
        }
    }

    fun createManageAutoAddCashEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AutoAddCashConfirmation
            action = Keys.Action.ManageAutoAddCash
        }
    }

    fun createDismissInvestInSmartMixEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.InvestInSmartMixConfirmation
            action = Keys.Action.Dismiss
        }
    }

    /**
     * The status is reported by its name under the State key, so the property holds that
     * constant's name rather than a boolean.
     */
    fun createAutoAddCashEnrollEvent(enabled: AutoAddCashStatus): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AddCash
            action = Keys.Action.AutoAddCashEnroll
            addProperties(Keys.Property.State to enabled.name)
        }
    }

    fun createBrowseInvestmentsEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AddCashConfirmation
            action = Keys.Action.BrowseInvestments
        }
    }

    fun createChooseFrequencyEvent(type: MoneyMovementAction): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = screen(type)
            action = Keys.Action.ChooseFrequency
        }
    }

    fun createDismissAddCashConfirmationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AddCashConfirmation
            action = Keys.Action.Dismiss
        }
    }

    fun createChooseStartDateEvent(type: MoneyMovementAction): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = screen(type)
            action = Keys.Action.ChooseStartDate
        }
    }

    fun createOutgoingLimitsEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.OutgoingLimits
        }
    }

    fun createDismissAutoInvestEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AutoInvestConfirmation
            action = Keys.Action.Dismiss
        }
    }

    fun createLearnMoreAddCashEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.SimplerTransfers
            action = Keys.Action.LearnMoreAddCash
        }
    }

    fun createManageAutoInvestEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.AutoInvestConfirmation
            action = Keys.Action.ManageAutoInvest
        }
    }

    fun createChooseSourceEvent(type: MoneyMovementAction): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = screen(type)
            action = Keys.Action.ChooseSource
        }
    }

    /**
     * Takes the same AutoAddCashStatus type as the auto-add-cash enroll method but reports on
     * InvestInSmartMix with action AutoInvestEnroll.
     */
    fun createAutoInvestEnrollEvent(enabled: AutoAddCashStatus): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.InvestInSmartMix
            action = Keys.Action.AutoInvestEnroll
            addProperties(Keys.Property.State to enabled.name)
        }
    }

    fun createTradingWindowsInfoEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.InvestInSmartMix
            action = Keys.Action.TradingWindowsInfo
        }
    }

    fun createCashOutLoadEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.CashOut
            action = Keys.Action.LoadView
        }
    }

    /**
     * LimitsInfo is shared with the source-selection limits event, so only the screen key tells
     * the destination and source cases apart.
     */
    fun createDestinationLimitsInfoEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.DestinationSelection
            action = Keys.Action.LimitsInfo
        }
    }

    fun createCashOutConfirmationLoadEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.CashOutConfirmation
            action = Keys.Action.LoadView
        }
    }

    fun createSourceLimitsInfoEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.SourceSelection
            action = Keys.Action.LimitsInfo
        }
    }

    fun createLearnMoreFromDestinationEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.DestinationSelection
            action = Keys.Action.LearnMore
        }
    }

    fun createChooseDestinationEvent(type: MoneyMovementAction): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = screen(type)
            action = Keys.Action.ChooseDestination
        }
    }

    // Screen key under which events for the given money movement type are reported.
    fun screen(type: MoneyMovementAction): Keys.Screen {
        // AddCash is matched with an is check, so any instance of that subtype maps to AddCash
        // whatever it holds. Continue maps to InvestInSmartMix and Dismiss to CashOut. With no
        // else branch, every subtype must be listed.
        return when (type) {
            is MoneyMovementAction.AddCash -> Keys.Screen.AddCash
            MoneyMovementAction.Continue -> Keys.Screen.InvestInSmartMix
            MoneyMovementAction.Dismiss -> Keys.Screen.CashOut
        }
    }

    fun createIncomingLimitsEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.IncomingLimits
        }
    }

    fun createInvestInSmartMixLoadEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            screenName = Keys.Screen.InvestInSmartMix
            action = Keys.Action.LoadView
        }
    }

    /**
     * The companion object is named Keys, so the enums are reached as Keys.Event, Keys.Screen and
     * so on. Each enum implements MixpanelIdentity so its constants can be passed to buildEvent,
     * screenName, action or addProperties.
     */
    companion object Keys {

        /**
         * Almost every method uses MoneyMovement; only the two move-money methods use MoveMoney.
         */
        enum class Event : MixpanelIdentity {
            MoneyMovement,
            MoveMoney,
            ;

        }

        /**
         * Screen keys assigned to screenName. The three amount-entry constants are reached only
         * through the amount-updated method's own mapping, not through screen.
         */
        enum class Screen : MixpanelIdentity {
            ContextualTransferSelection,
            AddCash,
            AddCashAmountEntry,
            SourceSelection,
            DestinationSelection,
            IncomingLimits,
            OutgoingLimits,
            SimplerTransfers,
            FrequencySelection,
            AutoAddCashConfirmation,
            AddCashConfirmation,
            InvestInSmartMix,
            InvestInSmartMixAmountEntry,
            AutoInvestConfirmation,
            InvestInSmartMixConfirmation,
            CashOut,
            CashOutAmountEntry,
            CashOutConfirmation,
            TransferLimitsInfo,
            ;

        }

        /**
         * Action keys. LoadView and Dismiss appear on several screens, so an event carrying them
         * needs its screen key to show which view loaded or was closed.
         */
        enum class Action : MixpanelIdentity {
            AddCash,
            MoveMoneyAddCash,
            MoveMoneyCashOut,
            Amount,
            AmountUpdated,
            ChooseSource,
            LinkExternalBank,
            LinkExternalDebit,
            ChooseDestination,
            LimitsInfo,
            LearnMore,
            LearnMoreAddCash,
            LearnMoreLimits,
            AutoAddCashEnroll,
            ChooseFrequency,
            FrequencySelected,
            ChooseStartDate,
            TransfersCTA,
            Dismiss,
            ManageAutoAddCash,
            BrowseInvestments,
            LoadView,
            AutoInvestEnroll,
            ManageAutoInvest,
            TradingWindowsInfo,
            ;

        }

        /**
         * Property keys used with addProperties: Amount carries a Float, while State and Frequency
         * carry name strings.
         */
        enum class Property : MixpanelIdentity {
            Amount,
            State,
            Frequency,
            ;

        }
    }
}
