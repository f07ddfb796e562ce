package com.velvomex.mobile.shared.analytics.mixpanel.autostash

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.model.PauseFeedback
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.model.Strategy
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType

/**
 * Creates a single [MixpanelEvent2] from [Screen], [Action] and [AutoStashKeys]
 * for AutoStash flow
 *
 */
class AutoStashEventFactory {

    /**
     * AutoStash home screen that allows user to manage their current schedule
     *
     */
    fun homeManageEvent(): MixpanelEvent2 {
        // Every event in this factory uses the single AutoSave event, so only the screen, action
        // and properties set in the block tell them apart.
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.AutoStashHomeManage)
        }
    }

    /**
     * AutoStash home screen that allows user to set up a new schedule
     *
     */
    fun homeSetupEvent(): MixpanelEvent2 {
        // Differs from the manage event only by screen, so the two home states stay separate under
        // the same event.
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.AutoStashHomeSetup)
        }
    }

    /**
     * Tracks the pause duration selection screen with the strategy and the next transfer date.
     *
     */
    fun pauseDurationDateEvent(strategy: Strategy, nextTransferDate: String): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.PauseDurationSelection)
            // Same screen as the strategy-only event, and the extra NextTransferDate property is
            // the only difference. The date string is passed through unchanged.
            addProperties(
                Keys.AutoStashKeys.Strategy to strategy.name,
                Keys.AutoStashKeys.NextTransferDate to nextTransferDate
            )
        }
    }

    /**
     * Tracks the pause duration selection screen with the strategy.
     *
     */
    fun pauseDurationStrategyEvent(strategy: Strategy): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.PauseDurationSelection)
            // Carries only the strategy key, so it differs from the date variant only by the
            // missing NextTransferDate.
            addProperties(
                Keys.AutoStashKeys.Strategy to strategy.name
            )
        }
    }

    /**
     * Tracks the pause feedback selection screen with the chosen pause reason and additional feedback.
     *
     */
    fun pauseFeedbackDetailEvent(
        strategy: Strategy,
        pauseFeedback: PauseFeedback,
        additionalPauseFeedback: String
    ): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.PauseFeedbackSelection)
            // Strategy and pause reason are sent by name. The free-text feedback is sent as given,
            // so an empty string is recorded as empty.
            addProperties(
                Keys.AutoStashKeys.Strategy to strategy.name,
                Keys.AutoStashKeys.PauseFeedback to pauseFeedback.name,
                Keys.AutoStashKeys.AdditionalPauseFeedback to additionalPauseFeedback
            )
        }
    }

    /**
     * Tracks the pause feedback selection screen with the strategy.
     *
     */
    fun pauseFeedbackStrategyEvent(strategy: Strategy): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.PauseFeedbackSelection)
            addProperties(
                Keys.AutoStashKeys.Strategy to strategy.name
            )
        }
    }

    /**
     * Track whenever ‘link bank’ call to action is selected from the bank link value prop screen.
     *
     */
    fun bankLinkEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.SetScheduleBankLinkValueProp)
            // The LinkBank action marks the tap. Without it, this event would match the value prop
            // screen view event below.
            setAction(Keys.Action.LinkBank)
        }
    }

    /**
     * Track whenever user enters the link bank value prop screen
     *
     */
    fun bankLinkValuePropEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            // No action is set, which separates entering the screen from the link-bank tap on the
            // same screen.
            setScreenName(Keys.Screen.SetScheduleBankLinkValueProp)
        }
    }

    /**
     * Entry point from a Personal Brokerage account to set scheduled contribution configurations.
     *
     */
    fun personalSetScheduleEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.SetScheduleEnroll)
            // The account type is fixed here rather than passed in, and the Robo entry point below
            // differs only in this value.
            addProperties(
                Keys.AutoStashKeys.AccountType to AccountType.PersonalBrokerage.name
            )
        }
    }

    /**
     * Entry point from a Robo Personal Brokerage account to set scheduled contribution configurations.
     *
     */
    fun roboSetScheduleEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.SetScheduleEnroll)
            addProperties(
                Keys.AutoStashKeys.AccountType to AccountType.RoboPersonalBrokerage.name
            )
        }
    }

    /**
     * Tracks the pause duration selection screen for a Robo Personal Brokerage account.
     *
     */
    fun roboPauseDurationEvent(strategy: Strategy, nextTransferDate: String): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.PauseDurationSelection)
            // Unlike the other pause duration events, this one always adds the Robo Personal
            // Brokerage account type.
            addProperties(
                Keys.AutoStashKeys.Strategy to strategy.name,
                Keys.AutoStashKeys.NextTransferDate to nextTransferDate,
                Keys.AutoStashKeys.AccountType to AccountType.RoboPersonalBrokerage.name
            )
        }
    }

    /**
     * Track whenever 'enroll in recurring transfer' is tapped
     *
     */
    fun homeManageEnrollEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.AutoStashHomeManage)
            setAction(Keys.Action.EnrollRecurringTransfer)
        }
    }

    /**
     * Track whenever 'link bank' is tapped from the AutoStash home manage screen
     *
     */
    fun homeManageLinkBankEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.AutoStashHomeManage)
            setAction(Keys.Action.LinkBank)
        }
    }

    /**
     * Track whenever 'manage recurring transfer' is selected
     *
     */
    fun homeManageRecurringEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.AutoStashHomeManage)
            setAction(Keys.Action.ManageRecurringTransfer)
        }
    }

    /**
     * Track whenever 'confirm bank link' is tapped
     *
     */
    fun homeManageConfirmBankEvent(): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.AutoStashHomeManage)
            setAction(Keys.Action.ConfirmBankLink)
        }
    }

    /**
     * Track whenever 'set schedule' is tapped, with the account type
     *
     */
    fun homeManageSetScheduleEvent(account: AccountType): MixpanelEvent2 {
        return buildEvent(Keys.Event.AutoSave) {
            setScreenName(Keys.Screen.AutoStashHomeManage)
            setAction(Keys.Action.ManageSetSchedule)
            // Unlike the set schedule enroll events, this one takes the account type from the
            // caller.
            addProperties(Keys.AutoStashKeys.AccountType to account.name)
        }
    }

    /**
     * The enums live in a companion named Keys, so outside callers reach them as
     * AutoStashEventFactory.Keys.Screen and so on.
     */
    companion object Keys {
        /**
         * Possible screens that this events occur on
         *
         */
        enum class Screen : MixpanelIdentity {
            InvestOverview,
            RetireOverview,
            CustodialOverview,
            BankConversionDialog,
            NoBankLinkDialog,
            IneligibleBankConversionDialog,
            PauseDurationSelection,
            PauseFeedbackSelection,
            StrategyManagement,
            StrategyEnrollmentCelebration,
            SetScheduleBankLinkValueProp,
            RoboPersonalBrokerageOverview,
            SetScheduleEnroll,
            AutoStashHomeSetup,
            AutoStashHomeManage
        }

        /**
         * Possible keys to track for these events
         */
        enum class AutoStashKeys : MixpanelIdentity {
            /**
             * These are property keys, and the values sent with Strategy, PauseFeedback and
             * AccountType are names taken from the model types of the same name.
             */
            Strategy,
            StrategyStatus,
            BankLinkType,
            Result,
            PauseDuration,
            PauseFeedback,
            AdditionalPauseFeedback,
            AccountType,
            CardId,
            Amount,
            Frequency,
            NextTransferDate,
            Year
        }

        /**
         * Actions user can take within AutoStash.
         */
        enum class Action : MixpanelIdentity {
            Enroll, Manage, TakeQuiz, OpenAccount, Accept, Decline,
            SetScheduleEnrollAmount, SetScheduleEnrollFrequency, SetScheduleEnrollPrimaryCta, SetScheduleEnrollSecondaryCta,
            SetScheduleEnrollAddAllocation, SetScheduleEnrollHistoricalGraph, ViewOtherInvestments,
            LinkBank, ConfirmBankLink, ViewAutoStashTools, Confirm, ResumeSetSchedule,
            PotentialGraphInteraction,
            AddShortcut,
            EnrollSetSchedule, Skip, ManageSetSchedule,
            EnrollRecurringTransfer, ManageRecurringTransfer
        }

        /**
         * These are keys to track an event for this flow
         */
        enum class Event : MixpanelIdentity {
            AutoSave
        }
    }
}
