/*
 * Builds money-movement Mixpanel events for analytics. Each builder method passes an identity to
 * MixpanelBuilders.buildEvent along with a block that sets a screen, an action, or both. Methods
 * that take originatedFrom also set an origin. The class holds no fields and depends on no call
 * order, so any builder can be called at any time. Because the three nested enums all implement
 * MixpanelIdentity, their constants can be used as event names, screens or actions. The
 * verification builders rely on this by using a Screen constant as their event identity.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.transfer

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

/**
 * Builds money-movement Mixpanel events.
 *
 * Screen, action and event keys live in [Keys].
 *
 * ## origin
 *
 * `originatedFrom` is passed to `setOrigin(value)` as a free-form String, not an enum.
 */
class TransferEventFactory {
    /**
     * Changing or removing a constant here changes every builder that refers to it. Some constants
     * are shared: AddMoneyAmount is the screen for both buildAddMoneyAmount and
     * buildAddMoneyReview, and RecurringTransfer serves as both a screen and an event identity.
     */
    companion object Keys {
        /**
         * Builders pass these to setScreen, with one exception: RecurringTransfer is also passed
         * to buildEvent as the event identity in buildManualVerification and
         * buildInstantVerification. SplitBankFunnel is used only by those two verification
         * builders.
         */
        enum class Screen : MixpanelIdentity {
            AddMoneyTo,
            AddMoneyAmount,
            AddMoneyConfirm,
            AddMoneySuccess,
            AddressChange,
            BankLinkSuccess,
            ContextualTransferSelection,
            DirectDeposit,
            FirstFund,
            FullWithdrawal,
            PersonalLending,
            RecurringTransfer,
            SetSchedule,
            SplitBankFunnel,
            TransferFailure,
            TransferLimitsInfo,
            TransferMoneyConfirm,
            TransferMoneyCreated,
            TransferMoneyFrom,
            TransferMoneySetup,
            TransferMoneyTo,
        }

        /** Domain events. */
        enum class Event : MixpanelIdentity { MoneyMovement }

        /**
         * Each action is set together with one fixed screen inside its builder; AddMoneyStart is
         * the only one set without a screen. Several actions share a screen, so the action is what
         * tells those events apart. For example, five actions share TransferMoneyFrom.
         */
        enum class Action : MixpanelIdentity {
            AddMoneyStart,
            AddMoneyToSelect,
            AddMoneyReviewCta,
            AddMoneyConfirmCta,
            AddressChangeConfirm,
            BankLinkSuccessCTA,
            ConfirmRecurringTransfer,
            ConfirmSetSchedule,
            FirstFundDirectDeposit,
            FirstFundExternalBank,
            FullWithdrawalCTA,
            InstantVerification,
            ManualVerification,
            MoreOptionsStart,
            MoveMoneyStart,
            PersonalLendingCTA,
            PersonalLendingContinue,
            SetUpDirectDeposit,
            TransferMoneyCreatedCTA,
            TransferFailureCTA,
            TransferMoneyFromCustodial,
            TransferMoneyFromGlossary,
            TransferMoneyFromLinkBank,
            TransferMoneyFromRetire,
            TransferMoneyFromSelect,
            TransferMoneyConfirmCTA,
            TransferMoneySetupCTA,
            TransferMoneySetupSelect,
            TransferMoneyToSelect
        }
    }

    // ── Add Money flow ──

    /** Action only; no screen is set. */
    fun buildAddMoneyStart(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setAction(Keys.Action.AddMoneyStart)
    }

    /**
     * Sets a screen with no action. The matching buildAddMoneyToSelect uses the same screen and
     * adds an action.
     */
    fun buildAddMoneyTo(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddMoneyTo)
    }

    /**
     * Shares the AddMoneyTo screen with buildAddMoneyTo, so only the AddMoneyToSelect action
     * separates the two events.
     */
    fun buildAddMoneyToSelect(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddMoneyTo)
        setAction(Keys.Action.AddMoneyToSelect)
    }

    fun buildDirectDeposit(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.DirectDeposit)
    }

    /**
     * Same screen as buildDirectDeposit, plus the SetUpDirectDeposit action.
     */
    fun buildSetUpDirectDeposit(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.DirectDeposit)
        setAction(Keys.Action.SetUpDirectDeposit)
    }

    fun buildPersonalLending(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.PersonalLending)
    }

    /**
     * This and buildPersonalLendingContinue both use the PersonalLending screen and differ only in
     * their action.
     */
    fun buildPersonalLendingCta(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.PersonalLending)
        setAction(Keys.Action.PersonalLendingCTA)
    }

    fun buildPersonalLendingContinue(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.PersonalLending)
        setAction(Keys.Action.PersonalLendingContinue)
    }

    fun buildAddMoneyAmount(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddMoneyAmount)
    }

    fun buildAddMoneyConfirm(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddMoneyConfirm)
    }

    /**
     * Pairs with buildAddMoneyConfirm: same screen, plus the confirm action.
     */
    fun buildAddMoneyConfirmCta(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddMoneyConfirm)
        setAction(Keys.Action.AddMoneyConfirmCta)
    }

    fun buildAddMoneySuccess(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddMoneySuccess)
    }

    /**
     * No AddMoneyReview screen exists, so the review CTA is recorded against the AddMoneyAmount
     * screen, the same one buildAddMoneyAmount uses.
     */
    fun buildAddMoneyReview(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddMoneyAmount)
        setAction(Keys.Action.AddMoneyReviewCta)
    }

    // ── First Fund ──

    fun buildFirstFund(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.FirstFund)
    }

    /**
     * This and buildFirstFundDirectDeposit share the FirstFund screen, and their actions name the
     * funding choice.
     */
    fun buildFirstFundExternalBank(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.FirstFund)
        setAction(Keys.Action.FirstFundExternalBank)
    }

    fun buildFirstFundDirectDeposit(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.FirstFund)
        setAction(Keys.Action.FirstFundDirectDeposit)
    }

    // ── Transfer flows ──

    fun buildTransferMoneySetupCta(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            // The caller's originatedFrom reaches setOrigin unchanged; this method does not check
            // it for empty or unexpected values. Screen and action are fixed per method, so the
            // origin is the only input that varies.
            setScreen(Keys.Screen.TransferMoneySetup)
            setAction(Keys.Action.TransferMoneySetupCTA)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneySetupSelect(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            // Same screen and origin handling as buildTransferMoneySetupCta; only the action
            // differs.
            setScreen(Keys.Screen.TransferMoneySetup)
            setAction(Keys.Action.TransferMoneySetupSelect)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyFromSelect(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            // This is the first of five builders on the TransferMoneyFrom screen. The other four
            // are Glossary, Custodial, LinkBank and Retire, and each takes an origin and differs
            // only in its action.
            setScreen(Keys.Screen.TransferMoneyFrom)
            setAction(Keys.Action.TransferMoneyFromSelect)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyFromGlossary(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            setScreen(Keys.Screen.TransferMoneyFrom)
            setAction(Keys.Action.TransferMoneyFromGlossary)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyFromCustodial(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            setScreen(Keys.Screen.TransferMoneyFrom)
            setAction(Keys.Action.TransferMoneyFromCustodial)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyFromLinkBank(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            setScreen(Keys.Screen.TransferMoneyFrom)
            setAction(Keys.Action.TransferMoneyFromLinkBank)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyFromRetire(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            setScreen(Keys.Screen.TransferMoneyFrom)
            setAction(Keys.Action.TransferMoneyFromRetire)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyToSelect(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            // The TransferMoneyTo screen has only this one builder, which records the select
            // action with an origin.
            setScreen(Keys.Screen.TransferMoneyTo)
            setAction(Keys.Action.TransferMoneyToSelect)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyConfirmCta(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            // Confirm and Created each have a single CTA builder, and neither has a screen-only
            // builder.
            setScreen(Keys.Screen.TransferMoneyConfirm)
            setAction(Keys.Action.TransferMoneyConfirmCTA)
            setOrigin(originatedFrom)
        }

    fun buildTransferMoneyCreatedCta(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            setScreen(Keys.Screen.TransferMoneyCreated)
            setAction(Keys.Action.TransferMoneyCreatedCTA)
            setOrigin(originatedFrom)
        }

    // ── Bank linking ──

    fun buildBankLinkSuccessCta(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            // The only bank-linking builder. Unlike the limits and withdrawal builders below it,
            // it takes an origin.
            setScreen(Keys.Screen.BankLinkSuccess)
            setAction(Keys.Action.BankLinkSuccessCTA)
            setOrigin(originatedFrom)
        }

    // ── Limits, full withdrawal and failure ──

    fun buildTransferLimitsInfo(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        // Sets a screen only, with no action or origin.
        setScreen(Keys.Screen.TransferLimitsInfo)
    }

    fun buildFullWithdrawal(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.FullWithdrawal)
    }

    /**
     * Uses the same screen as buildFullWithdrawal and adds the CTA action. Neither withdrawal
     * builder takes an origin.
     */
    fun buildFullWithdrawalCta(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.FullWithdrawal)
        setAction(Keys.Action.FullWithdrawalCTA)
    }

    fun buildTransferFailureCta(originatedFrom: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
            // Among the builders in this section, only the failure CTA carries an origin.
            setScreen(Keys.Screen.TransferFailure)
            setAction(Keys.Action.TransferFailureCTA)
            setOrigin(originatedFrom)
        }

    // ── Bank verification ──

    // These events use a Screen key as the event name.
    fun buildManualVerification(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Screen.RecurringTransfer) {
            // The event identity here is Screen.RecurringTransfer rather than Event.MoneyMovement,
            // while the screen is set to SplitBankFunnel. Anything that groups events by
            // MoneyMovement will therefore not include these two events.
            setScreen(Keys.Screen.SplitBankFunnel)
            setAction(Keys.Action.ManualVerification)
        }

    fun buildInstantVerification(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Screen.RecurringTransfer) {
            setScreen(Keys.Screen.SplitBankFunnel)
            setAction(Keys.Action.InstantVerification)
        }

    // ── Recurring transfer, schedule and address change ──

    fun buildRecurringTransfer(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        // This builder and the next one use RecurringTransfer as a screen under MoneyMovement,
        // while the verification builders above use the same constant as their event identity.
        setScreen(Keys.Screen.RecurringTransfer)
    }

    fun buildConfirmRecurringTransfer(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.RecurringTransfer)
        setAction(Keys.Action.ConfirmRecurringTransfer)
    }

    fun buildSetSchedule(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.SetSchedule)
    }

    /**
     * Pairs with buildSetSchedule: same screen, plus the confirm action.
     */
    fun buildConfirmSetSchedule(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.SetSchedule)
        setAction(Keys.Action.ConfirmSetSchedule)
    }

    fun buildAddressChange(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddressChange)
    }

    /**
     * Pairs with buildAddressChange: same screen, plus the confirm action. Neither address-change
     * builder takes an origin.
     */
    fun buildAddressChangeConfirm(): MixpanelEvent2 = MixpanelBuilders.buildEvent(Keys.Event.MoneyMovement) {
        setScreen(Keys.Screen.AddressChange)
        setAction(Keys.Action.AddressChangeConfirm)
    }
}
