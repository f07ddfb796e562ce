/*
 * Builds Mixpanel events for linking and managing an external bank account. Each public method
 * returns MixpanelBuilders.buildEvent called with an event key from the companion Keys and a block
 * that sets a screen plus either an action or a bank state property. All methods except
 * bankManageEvent report under the BankLink event. The factory holds no state, so its methods can
 * be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.bankmanage

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

/**
 * Factory for Mixpanel event emissions pertaining to the bank manage use case
 */
class BankManageEventFactory {
    /**
     * Comes from the split bank funnel screen, while the other BankLink actions below come from
     * ManageExternalBank.
     */
    fun instantVerificationEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.BankLink,
    ) {
        setScreenName(Keys.Screen.SplitBankFunnel)
        setAction(Keys.Action.InstantVerification)
    }

    /**
     * The only method here that reports the BankManage event, from the bank accounts list.
     */
    fun bankManageEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.BankManage,
    ) {
        setScreenName(Keys.Screen.BankAccountsList)
        setAction(Keys.Action.UpgradeBank)
    }

    /**
     * Sets no action and records the state by its enum name, so State.PendingMicros is sent as
     * "PendingMicros" and renaming a constant changes the reported value.
     */
    fun bankStateEvent(state: State) = MixpanelBuilders.buildEvent(
        Keys.Event.BankLink,
    ) {
        setScreenName(Keys.Screen.ManageExternalBank)
        addProperties(
            Keys.BankManageKeys.State
                to
                state.name,
        )
    }

    fun plaidConfirmEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.BankLink,
    ) {
        setScreenName(Keys.Screen.ManageExternalBank)
        setAction(Keys.Action.PlaidConfirmBankConnection)
    }

    fun confirmMicroDepositEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.BankLink,
    ) {
        setScreenName(Keys.Screen.ManageExternalBank)
        setAction(Keys.Action.ConfirmMicroDeposit)
    }

    fun connectAnotherAccountEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.BankLink,
    ) {
        setScreenName(Keys.Screen.ManageExternalBank)
        setAction(Keys.Action.ConnectAnotherAccount)
    }

    fun connectBankAccountEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.BankLink,
    ) {
        setScreenName(Keys.Screen.ManageExternalBank)
        setAction(Keys.Action.ConnectBankAccount)
    }

    /** Represents the states of the external bank account in bank manage */
    enum class State : MixpanelIdentity {
        NoAccount,
        Relink,
        Connected,
        PendingMicros;

    }

    /**
     * Named companion, so callers and the builder blocks reach these enums as Keys.Screen,
     * Keys.Event, Keys.Action and Keys.BankManageKeys.
     */
    companion object Keys {
        enum class Screen : MixpanelIdentity {
            BankAccountsList,
            BankLinkEmptyState,
            SplitBankFunnel,
            ManageExternalBank,
            ;

        }
        enum class Event : MixpanelIdentity {
            BankLink,
            BankManage,
            ;

        }
        enum class Action : MixpanelIdentity {
            ChangeBank,
            ConnectBank,
            InstantVerification,
            ManualVerification,
            MicroDepositConfirm,
            RelinkBank,
            RemoveBank,
            RemoveBankConfirm,
            StartBankLink,
            UpgradeBank,
            ConnectBankAccount,
            ConnectAnotherAccount,
            ConfirmMicroDeposit,
            PlaidConfirmBankConnection,
            ;

        }
        /**
         * State is the property key that bankStateEvent pairs with the bank state name.
         */
        enum class BankManageKeys : MixpanelIdentity {
            State;

        }
    }
}
