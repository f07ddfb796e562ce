/*
 * Builds the Mixpanel events sent from the checking home screen and its empty-state stock-back
 * view, with one method per tracked interaction. Every method passes the single Event.CheckingHome
 * key to the imported event builder. In the builder block it then sets a screen key, usually an
 * action key, and sometimes a custom property, so interactions differ only by these values. Keys
 * come from the enums in the Keys companion or from the classes that derive a key name from an
 * analytics id. The factory holds no fields, so calls need no order and each call rebuilds its
 * event.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.DigitalWalletType

class HomeEventFactory {
    /**
     * Pairs the shared CheckingHome event with the account-management action; most methods below
     * follow this same shape of one screen and one action.
     */
    fun accountManagementTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeAccountManagement)
    }

    /**
     * Event for tapping Add Goal CTA
     */
    fun addGoalTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.GoalsAddGoalCTA)
    }

    fun addToDigitalWalletTapped(digitalWalletType: DigitalWalletType): MixpanelEvent = event(Event.CheckingHome) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementAddCardDigitalWallet)
        // Sends the wallet type's name property as the DigitalWalletType custom property, so one
        // action key covers every wallet type.
        custom(Custom.DigitalWalletType to digitalWalletType.name)
    }

    fun aiChatTapped(): MixpanelEvent = event(Event.CheckingHome) {
        screen(Screen.CheckingHome)
        action(Action.AiChatCTA)
    }

    fun cardInfoToggled(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementToggleShowCardInfo)
    }

    fun cardLockToggled(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementToggleLock)
    }

    fun cardPANCoppied(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementCopyPAN)
    }

    /**
     * Event for tapping Card tab
     */
    fun cardTabTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeNavCard)
    }

    /**
     * To be sent when the card on bank home is clicked
     */
    fun cardTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeTapCard)
    }

    fun cardTrackerActivateCardTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ){
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardTrackerDeliveredActivate)
    }

    fun cardTrackerReorderCardTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ){
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardTrackerReturnedReorder)
    }

    fun contactSupportTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ){
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeContactSupport)
    }

    /**
     * To be sent when default stock back is clicked
     */
    fun defaultStockBackTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        // Reports the tap under the card-management CheckingHomeCardManagementCustomInv action
        // rather than the CheckingHomeStockBack action that stockBackTapped uses, so the two
        // stock-back taps stay distinct.
        action(Action.CheckingHomeCardManagementCustomInv)
    }

    /**
     * Shares the DigitalWalletType custom property with addToDigitalWalletTapped but uses the view
     * action, so a view and an add tap of the same wallet type differ by action alone.
     */
    fun digitalWalletCardViewed(digitalWalletType: DigitalWalletType): MixpanelEvent = event(Event.CheckingHome) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementViewCardDigitalWallet)
        custom(Custom.DigitalWalletType to digitalWalletType.name)
    }

    /**
     * To be sent when a dynamic quick action tile is tapped on bank home
     */
    fun dynamicQuickActionTapped(analyticsId: String): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        // The action name is the raw analyticsId, so each tile id yields its own action key; an id
        // of "transfer" is sent as the action "transfer".
        action(DynamicQuickActionEventName(analyticsId))
    }

    /**
     * Event for the bank empty-state stock-back "Get My Card" CTA.
     */
    fun emptyStateStockBackGetMyCardTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        // The four empty-state stock-back methods are the only ones that use
        // Screen.BankEmptyStateStockBack, while their event key stays CheckingHome.
        screen(Screen.BankEmptyStateStockBack)
        action(Action.GetMyCard)
    }

    /**
     * Event for the "Have more questions" CTA.
     */
    fun emptyStateStockBackHaveMoreQuestionsTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.BankEmptyStateStockBack)
        action(Action.HaveMoreQuestions)
    }

    /**
     * Event for the "See All Benefits" CTA.
     */
    fun emptyStateStockBackSeeAllBenefitsTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.BankEmptyStateStockBack)
        action(Action.SeeAllBenefits)
    }

    /**
     * Event to be logged when the bank empty-state stock-back
     * appears on screen.
     */
    fun emptyStateStockBackViewed(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        // Sets only the screen and no action, which separates this view event from the three CTA
        // taps on the same screen.
        screen(Screen.BankEmptyStateStockBack)
    }

    /**
     * Event for tapping on a goal
     */
    fun goalTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.GoalsGoalSelected)
    }

    /**
     * Event for tapping Goals tab
     */
    fun goalsTabTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeNavGoals)
    }

    /**
     * For the tile id "promo", the dismiss, primary and secondary events carry the actions
     * "promo-dismiss", "promo-cta" and "promo-secondary-cta", all on the CheckingHome screen.
     */
    fun highlightTileDismissed(analyticsId: String): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(HighlightTileDismissedEventName(analyticsId))
    }

    /**
     * The String parameter named action is sent only as the ActionLink custom value; the
     * action(...) call in the block still goes to the builder's action function, not to this
     * parameter.
     */
    fun highlightTilePrimaryCtaTapped(analyticsId: String, action: String): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(HighlightTilePrimaryCtaEventName(analyticsId))
        custom(Custom.ActionLink to action)
    }

    fun highlightTileSecondaryCtaTapped(analyticsId: String, action: String): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        // Differs from the primary variant only in the -secondary-cta suffix on the action name;
        // ActionLink carries the caller's action string in the same way.
        action(HighlightTileSecondaryCtaEventName(analyticsId))
        custom(Custom.ActionLink to action)
    }

    /**
     * Event for when the screen loads
     */
    fun homeViewed(): MixpanelEvent = event(
        Event.CheckingHome
    ) {}

    fun insightsValuePropTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeNoSpendInsightsVP)
    }

    /**
     * This method and noSpendStateAddWalletFromCtaTapped send the same wallet-type property and
     * differ only in their action key, CheckingHomeAddWalletFromCard versus
     * CheckingHomeAddWalletFromCta.
     */
    fun noSpendStateAddWalletFromCardTapped(digitalWalletType: DigitalWalletType): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeAddWalletFromCard)
        custom(Custom.DigitalWalletType to digitalWalletType.name)
    }

    fun noSpendStateAddWalletFromCtaTapped(digitalWalletType: DigitalWalletType): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeAddWalletFromCta)
        custom(Custom.DigitalWalletType to digitalWalletType.name)
    }

    fun partitionTileTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomePartitionsTile)
    }

    fun recurringTransfersTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeRecurringTransfers)
    }

    fun replaceCardTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementReplaceCard)
    }

    fun resetPinTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementResetPin)
    }

    fun spendingInsightsTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeSpendingInsights)
    }

    fun stockBackTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeStockBack)
    }

    /**
     * To be sent when the transaction details are clicked
     */
    fun transactionDetailsTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeTransactionDetails)
    }

    fun travelTapped(): MixpanelEvent = event(
        Event.CheckingHome
    ) {
        screen(Screen.CheckingHome)
        action(Action.CheckingHomeCardManagementTravel)
    }

    /**
     * Holds the key enums; because they are nested in the companion, the methods above refer to
     * them unqualified as Event, Screen, Action and Custom.
     */
    companion object Keys {
        /**
         * Custom property keys. Each enum here implements MixpanelKey, whose name member is
         * supplied by the constant's own enum name, so renaming a constant changes the key string
         * that is sent.
         */
        enum class Custom : MixpanelKey {
            DigitalWalletType,
            ActionLink,
            ;
        }

        /**
         * Action keys, one per tracked interaction; the suppression silences the EnumEntryName
         * check for these PascalCase entries, and each entry's name is the action string sent.
         */
        @Suppress("EnumEntryName")
        enum class Action : MixpanelKey {
            CheckingHomeSpendingInsights,
            RecurringTransferAlertPrimaryCta,
            RecurringTransferAlertSecondaryCta,
            CheckingHomeTransactionDetails,
            CheckingHomeAccountManagement,
            CheckingHomeActivateCard,
            CheckingHomeContactSupport,
            CheckingHomeStockBack,
            CheckingHomeDirectDeposit,
            CheckingHomeFirstTransferAlert,
            CheckingHomeRecurringTransfers,
            CheckingHomeCardTrackerDeliveredActivate,
            CheckingHomeCardTrackerReturnedReorder,
            CheckingHomeCardTrackerGlossary,
            CheckingHomeNoSpendInsightsVP,
            CheckingHomePartitionsTile,
            CheckingHomeGoalsBalance,
            CheckingHomeTapCard,
            CheckingHomeCardManagementToggleLock,
            CheckingHomeCardManagementReplaceCard,
            CheckingHomeCardManagementResetPin,
            CheckingHomeCardManagementTravel,
            CheckingHomeCardManagementToggleShowCardInfo,
            CheckingHomeCardManagementCopyPAN,
            CheckingHomeCardManagementVirtualWallet,
            CheckingHomeCardManagementCustomInv,
            CheckingHomeCardManagementAddCardDigitalWallet,
            CheckingHomeCardManagementViewCardDigitalWallet,
            CheckingHomeNavCard,
            CheckingHomeNavGoals,
            GoalsAddGoalCTA,
            GoalsGoalSelected,
            Continue,
            CheckingHomeAddWalletFromCard,
            CheckingHomeAddWalletFromCta,
            SeeAllBenefits,
            HaveMoreQuestions,
            GetMyCard,
            AiChatCTA,
            ;
        }

        /**
         * A single event key shared by every method of the factory; Screen.CheckingHome below has
         * the same constant name, so both send the string CheckingHome.
         */
        enum class Event : MixpanelKey {
            CheckingHome,
            ;
        }

        /**
         * Screen keys: homeViewed sets none, the four empty-state stock-back methods use
         * BankEmptyStateStockBack, and every other method uses CheckingHome.
         */
        enum class Screen : MixpanelKey {
            CheckingHome,
            BankEmptyStateStockBack,
            ;
        }
    }


}
