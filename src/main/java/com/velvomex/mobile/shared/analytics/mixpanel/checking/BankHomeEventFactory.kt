/*
 * Builds the Mixpanel events for the checking home screen and its empty stock-back state. Every
 * public method passes Event.CheckingHome to buildEvent along with a block that hands the builder
 * to one private apply helper. That helper sets the screen, the action and, for some events, one
 * custom property. Fixed actions come from the Action enum. Dismiss, CTA, secondary CTA and
 * analytics-id actions instead wrap a caller-supplied id in a small MixpanelIdentity class that
 * derives its name from that id. The factory keeps no state, so its methods can be called in any
 * order and each call runs its own buildEvent.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.DigitalWalletType

/**
 * Event factory for bank home analytics.
 */
class BankHomeEventFactory {

    /**
     * Holds the identity enums, which the class body refers to without qualification. Each entry
     * meets MixpanelIdentity's name through Kotlin's Enum.name, so the identity's name is the
     * declared constant name; renaming an entry changes the name it reports.
     */
    companion object Keys {

        /**
         * The only event identity this factory uses. Every public method builds under it, so only
         * the screen, the action and the properties tell the events apart.
         */
        enum class Event : MixpanelIdentity {
            CheckingHome,
        }

        /**
         * CheckingHome is the main screen. BankEmptyStateStockBack is used by the empty-state
         * stock back, see-all-benefits, have-more-questions and get-my-card events. This
         * CheckingHome entry reports the same name string as Event.CheckingHome but is a separate
         * type.
         */
        enum class Screen : MixpanelIdentity {
            CheckingHome,
            BankEmptyStateStockBack,
        }

        /**
         * Fixed action identities passed to setAction; actions that depend on a caller's id use
         * the wrapper classes instead. Because the identity is the constant name, exact spelling
         * such as the VP, PAN, Inv and CTA casing is what gets reported.
         */
        enum class Action : MixpanelIdentity {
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
            Continue,
            CheckingHomeAddWalletFromCard,
            CheckingHomeAddWalletFromCta,
            SeeAllBenefits,
            HaveMoreQuestions,
            GetMyCard,
            AiChatCTA
        }

        /**
         * Property keys. DigitalWalletType carries the wallet type's name string on the four
         * wallet events, and ActionLink carries the caller's action string on the CTA and
         * secondary CTA events.
         */
        enum class Custom : MixpanelIdentity {
            DigitalWalletType,
            ActionLink,
        }
    }

    // ── Actions derived from analyticsId ──────────────────────────────

    fun dismissEvent(analyticsId: String): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applyDismissAction(analyticsId, this) }

    /**
     * The analyticsId becomes the action name with -cta appended, and action is attached under
     * ActionLink. For example, analyticsId promo with action open gives the action promo-cta and
     * the ActionLink value open.
     */
    fun ctaEvent(analyticsId: String, action: String): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applyCtaAction(action, analyticsId, this) }

    /**
     * Same as ctaEvent, but the action name ends in -secondary-cta. Both parameters are plain
     * Strings, so swapping them at a call site still compiles and silently reports the wrong
     * action and link.
     */
    fun secondaryCtaEvent(analyticsId: String, action: String): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applySecondaryCtaAction(action, analyticsId, this) }

    // ── Empty event, spending insights VP and wallet from card ───────

    fun noopEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyNoop(this) }
    /**
     * Unlike noopEvent, which sets nothing beyond the event name, this sets the CheckingHome
     * screen and the NoSpendInsightsVP action.
     */
    fun noSpendInsightsVpEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyNoSpendInsightsVp(this) }
    /**
     * The wallet type goes into a property rather than into the action name. Adding from the card
     * here and from the CTA in addWalletFromCtaEvent therefore share the property key and differ
     * only in action.
     */
    fun addWalletFromCardEvent(digitalWalletType: DigitalWalletType): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applyAddWalletFromCard(digitalWalletType, this) }

    // ── Card tap, tracker and support ─────────────────────────────────

    fun tapCardEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyTapCard(this) }
    /**
     * Maps to the CardTrackerDeliveredActivate action, and the reorder event below maps to
     * CardTrackerReturnedReorder. The public method names leave out the Delivered and Returned
     * parts.
     */
    fun cardTrackerActivateEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyCardTrackerActivate(this) }
    fun cardTrackerReorderEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyCardTrackerReorder(this) }
    /**
     * Sets the CheckingHome screen with the ContactSupport action, with no properties.
     */
    fun contactSupportEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyContactSupport(this) }

    // ── Card management ───────────────────────────────────────────────

    fun toggleLockEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyToggleLock(this) }
    /**
     * Every card management event uses the CheckingHome screen, so the Action entry alone tells
     * them apart.
     */
    fun replaceCardEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyReplaceCard(this) }
    fun resetPinEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyResetPin(this) }
    fun travelEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyTravel(this) }
    fun toggleShowCardInfoEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyToggleShowCardInfo(this) }
    fun copyPanEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyCopyPan(this) }
    fun customInvEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyCustomInv(this) }
    /**
     * The add and view wallet events carry the same DigitalWalletType property and differ only in
     * their Action entry.
     */
    fun addCardDigitalWalletEvent(digitalWalletType: DigitalWalletType): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applyAddCardDigitalWallet(digitalWalletType, this) }
    fun viewCardDigitalWalletEvent(digitalWalletType: DigitalWalletType): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applyViewCardDigitalWallet(digitalWalletType, this) }

    // ── Action named by analyticsId ───────────────────────────────────

    fun analyticsIdEvent(analyticsId: String): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applyAnalyticsIdAction(analyticsId, this) }

    // ── Transaction rows ──────────────────────────────────────────────

    fun transactionDetailsEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyTransactionDetails(this) }

    // ── Stock back / empty state ──────────────────────────────────────

    fun stockBackEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyStockBack(this) }
    /**
     * Carries the BankEmptyStateStockBack screen with no action. The three methods below set their
     * own action on that same screen.
     */
    fun emptyStateStockBackEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyEmptyStateStockBack(this) }
    fun seeAllBenefitsEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applySeeAllBenefits(this) }
    fun haveMoreQuestionsEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyHaveMoreQuestions(this) }
    fun getMyCardEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyGetMyCard(this) }

    // ── Account management and spending insights ─────────────────────

    fun accountManagementEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyAccountManagement(this) }
    /**
     * Sets the CheckingHome screen with the SpendingInsights action; its no-insights counterpart
     * is noSpendInsightsVpEvent.
     */
    fun spendingInsightsEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applySpendingInsights(this) }

    // ── Recurring transfers ──────────────────────────────────────────

    fun recurringTransfersEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyRecurringTransfers(this) }

    // ── AI chat CTA ───────────────────────────────────────────────────

    fun aiChatCtaEvent(): MixpanelEvent2 = buildEvent(Event.CheckingHome) { applyAiChatCta(this) }

    // ── Wallet ────────────────────────────────────────────────────────

    fun addWalletFromCtaEvent(digitalWalletType: DigitalWalletType): MixpanelEvent2 =
        buildEvent(Event.CheckingHome) { applyAddWalletFromCta(digitalWalletType, this) }

    // ── Internal builders ─────────────────────────────────────────────

    private fun applyDismissAction(analyticsId: String, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        // A new DismissAction2 is created on each call, so the action name is the id followed by
        // -dismiss; for example, card-alert gives card-alert-dismiss.
        event.setScreenName(Screen.CheckingHome)
        event.setAction(DismissAction2(analyticsId))
    }

    /**
     * Takes action before analyticsId, the reverse of ctaEvent's parameter order. ctaEvent passes
     * them swapped so that each lands in the right place.
     */
    private fun applyCtaAction(action: String, analyticsId: String, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(CtaAction(analyticsId))
        // The property value is the caller's action string, unchanged; the id only shapes the
        // action name.
        event.addProperties(Custom.ActionLink to action)
    }

    /**
     * Mirrors applyCtaAction with SecondaryCtaAction, so the two differ only in the action-name
     * suffix.
     */
    private fun applySecondaryCtaAction(action: String, analyticsId: String, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(SecondaryCtaAction(analyticsId))
        event.addProperties(Custom.ActionLink to action)
    }

    // Only the event name is set; no screen, action or properties.
    private fun applyNoop(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {}

    private fun applyNoSpendInsightsVp(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeNoSpendInsightsVP)
    }

    /**
     * Uses digitalWalletType.name as the property value, so the property holds that name string
     * rather than the object itself.
     */
    private fun applyAddWalletFromCard(digitalWalletType: DigitalWalletType, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeAddWalletFromCard)
        event.addProperties(Custom.DigitalWalletType to digitalWalletType.name)
    }

    private fun applyTapCard(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeTapCard)
    }

    private fun applyCardTrackerActivate(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardTrackerDeliveredActivate)
    }

    private fun applyCardTrackerReorder(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardTrackerReturnedReorder)
    }

    private fun applyContactSupport(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeContactSupport)
    }

    /**
     * Like the other card management helpers, this pairs the CheckingHome screen with one fixed
     * Action entry.
     */
    private fun applyToggleLock(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementToggleLock)
    }

    private fun applyReplaceCard(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementReplaceCard)
    }

    private fun applyResetPin(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementResetPin)
    }

    private fun applyTravel(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementTravel)
    }

    private fun applyToggleShowCardInfo(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementToggleShowCardInfo)
    }

    private fun applyCopyPan(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementCopyPAN)
    }

    private fun applyCustomInv(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementCustomInv)
    }

    private fun applyAddCardDigitalWallet(digitalWalletType: DigitalWalletType, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementAddCardDigitalWallet)
        event.addProperties(Custom.DigitalWalletType to digitalWalletType.name)
    }

    private fun applyViewCardDigitalWallet(digitalWalletType: DigitalWalletType, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeCardManagementViewCardDigitalWallet)
        event.addProperties(Custom.DigitalWalletType to digitalWalletType.name)
    }

    /**
     * Unlike the dismiss and CTA helpers, AnalyticsIdAction adds no suffix, so the action name is
     * exactly the analyticsId given to analyticsIdEvent.
     */
    private fun applyAnalyticsIdAction(analyticsId: String, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(AnalyticsIdAction(analyticsId))
    }

    private fun applyTransactionDetails(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeTransactionDetails)
    }

    private fun applyStockBack(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeStockBack)
    }

    /**
     * Sets no action, unlike every other helper in this class that sets a screen.
     */
    private fun applyEmptyStateStockBack(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.BankEmptyStateStockBack)
    }

    /**
     * This helper and the next two set the BankEmptyStateStockBack screen with an action whose
     * name has no CheckingHome prefix.
     */
    private fun applySeeAllBenefits(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.BankEmptyStateStockBack)
        event.setAction(Action.SeeAllBenefits)
    }

    private fun applyHaveMoreQuestions(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.BankEmptyStateStockBack)
        event.setAction(Action.HaveMoreQuestions)
    }

    private fun applyGetMyCard(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.BankEmptyStateStockBack)
        event.setAction(Action.GetMyCard)
    }

    private fun applySpendingInsights(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeSpendingInsights)
    }

    private fun applyRecurringTransfers(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeRecurringTransfers)
    }

    private fun applyAccountManagement(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeAccountManagement)
    }

    private fun applyAiChatCta(event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.AiChatCTA)
    }

    /**
     * Same shape as applyAddWalletFromCard; only the Action entry differs, which separates the two
     * entry points to the wallet.
     */
    private fun applyAddWalletFromCta(digitalWalletType: DigitalWalletType, event: com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder) {
        event.setScreenName(Screen.CheckingHome)
        event.setAction(Action.CheckingHomeAddWalletFromCta)
        event.addProperties(Custom.DigitalWalletType to digitalWalletType.name)
    }
}
