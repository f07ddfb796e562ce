/*
 * Builds the analytics events for the enroll and manage screens of the set-schedule flow. Every
 * method creates a SetSchedule event and sets the screen name to SetScheduleEnroll or
 * SetScheduleManage. All but manageScreen also set an action, and each attaches properties keyed
 * by SetScheduleKeys. Enum values are sent by their name and numbers through toString, so every
 * property value is a string. The factory holds no state.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.setschedule

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType
import com.velvomex.mobile.shared.analytics.mixpanel.setschedule.model.SetScheduleFrequency

class SetScheduleEventFactory {

    /**
     * The companion is named Keys, so Keys.Event and SetScheduleEventFactory.Event refer to the
     * same enum. Each enum implements MixpanelIdentity so its constants can act as identifiers for
     * the builder.
     */
    companion object Keys {

        enum class Event : MixpanelIdentity {
            SetSchedule
        }

        enum class Screen : MixpanelIdentity {
            SetScheduleEnroll,
            SetScheduleManage,
        }

        enum class Action : MixpanelIdentity {
            SetScheduleEnrollAmount,
            SetScheduleEnrollFrequency,
            SetScheduleEnrollPrimaryCta,
            SetScheduleEnrollSecondaryCta,
            SetScheduleEnrollAddAllocation,
            SetScheduleManageFrequency,
            SetScheduleManageNextTransferDate,
            SetScheduleManageAddAllocation,
            SetScheduleManageEditAllocation,
            SetScheduleManageRemoveAllocation,
            SetScheduleManageStashBankCta,
            SetScheduleManageExternalBankCta,
            SetScheduleManageUpdateFundingSourceCta,
            SetScheduleManageFundingSource,
        }

        /**
         * Not every event carries all four keys. Only enrollPrimaryCta sends CardId and Frequency.
         */
        enum class SetScheduleKeys : MixpanelIdentity {
            AccountType,
            CardId,
            Amount,
            Frequency,
        }
    }

    /**
     * The amount goes out in the float's toString form, so 25.5f becomes "25.5", and its precision
     * follows Float.toString.
     */
    fun enrollAmount(accountType: AccountType, amount: Float): MixpanelEvent2 =
        event(Keys.Event.SetSchedule) {
            setScreenName(Keys.Screen.SetScheduleEnroll)
            setAction(Keys.Action.SetScheduleEnrollAmount)
            addProperties(
                Keys.SetScheduleKeys.AccountType to accountType.name,
                Keys.SetScheduleKeys.Amount to amount.toString(),
            )
        }

    fun enrollFrequency(accountType: AccountType): MixpanelEvent2 =
        event(Keys.Event.SetSchedule) {
            setScreenName(Keys.Screen.SetScheduleEnroll)
            setAction(Keys.Action.SetScheduleEnrollFrequency)
            addProperties(
                Keys.SetScheduleKeys.AccountType to accountType.name,
            )
        }

    /**
     * This is the only method that sends all four keys. For example, cardId 42 becomes "42" and
     * frequency BiWeekly becomes "BiWeekly".
     */
    fun enrollPrimaryCta(
        accountType: AccountType,
        cardId: Int,
        amount: Float,
        frequency: SetScheduleFrequency,
    ): MixpanelEvent2 =
        event(Keys.Event.SetSchedule) {
            setScreenName(Keys.Screen.SetScheduleEnroll)
            setAction(Keys.Action.SetScheduleEnrollPrimaryCta)
            addProperties(
                Keys.SetScheduleKeys.AccountType to accountType.name,
                Keys.SetScheduleKeys.CardId to cardId.toString(),
                Keys.SetScheduleKeys.Amount to amount.toString(),
                Keys.SetScheduleKeys.Frequency to frequency.name,
            )
        }

    fun manageFrequency(accountType: AccountType): MixpanelEvent2 =
        event(Keys.Event.SetSchedule) {
            setScreenName(Keys.Screen.SetScheduleManage)
            setAction(Keys.Action.SetScheduleManageFrequency)
            addProperties(
                Keys.SetScheduleKeys.AccountType to accountType.name,
            )
        }

    /**
     * The only property here is the account type, so the action alone tells this event apart from
     * manageFrequency and manageNextTransferDate.
     */
    fun manageFundingSource(accountType: AccountType): MixpanelEvent2 =
        event(Keys.Event.SetSchedule) {
            setScreenName(Keys.Screen.SetScheduleManage)
            setAction(Keys.Action.SetScheduleManageFundingSource)
            addProperties(
                Keys.SetScheduleKeys.AccountType to accountType.name,
            )
        }

    fun manageNextTransferDate(accountType: AccountType): MixpanelEvent2 =
        event(Keys.Event.SetSchedule) {
            setScreenName(Keys.Screen.SetScheduleManage)
            setAction(Keys.Action.SetScheduleManageNextTransferDate)
            addProperties(
                Keys.SetScheduleKeys.AccountType to accountType.name,
                )
        }

    /**
     * Unlike the other methods, this one sets no action. The event carries only the manage screen
     * name and the account type, and the missing action is what sets it apart from the manage
     * action events.
     */
    fun manageScreen(accountType: AccountType): MixpanelEvent2 =
        event(Keys.Event.SetSchedule) {
            setScreenName(Keys.Screen.SetScheduleManage)
            addProperties(
                Keys.SetScheduleKeys.AccountType to accountType.name,
            )
        }
}
