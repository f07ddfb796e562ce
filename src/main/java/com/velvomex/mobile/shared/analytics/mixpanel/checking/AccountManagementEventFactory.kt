/*
 * Builds Mixpanel events for the account management menu, each under the single AccountManagement
 * event and told apart only by the action it sets. No method here sets a screen name or adds
 * properties. defaultEvent passes an empty builder block, so its event carries only the event key.
 * The factory has no fields, so events can be built repeatedly and in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class AccountManagementEventFactory {
    /**
     * Each method sets the Action constant formed from the AccountManagement prefix and the menu
     * item, for example disputeChargeEvent sets AccountManagementDisputeCharge.
     */
    fun disputeChargeEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementDisputeCharge)
    }

    /**
     * FAQ keeps its capitals in the constant, so this sets AccountManagementFAQ.
     */
    fun faqEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementFAQ)
    }

    fun legalEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementLegal)
    }

    fun moveMoneyEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementMoveMoney)
    }

    /**
     * Settings and statements are separate actions, so the two menu items can be counted apart.
     */
    fun settingsEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementSettings)
    }

    fun statementsEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementStatements)
    }

    /**
     * Sets AccountManagementAccount, which differs from the event-only result of defaultEvent.
     */
    fun accountEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementAccount)
    }

    // Event without an action
    fun defaultEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) { }

    /**
     * Card activation from this menu is recorded only as an action here, without the response
     * property that ActivateCardEventFactory adds.
     */
    fun activateEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementActivate)
    }

    fun cardManagementEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementCardManagement)
    }

    fun changeAddressEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementChangeAddress)
    }

    fun contactEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementContact)
    }

    /**
     * Sets AccountManagementDepositCheck, the last of the action methods.
     */
    fun depositCheckEvent() = MixpanelBuilders.buildEvent(
        Keys.Event.AccountManagement,
    ) {
        setAction(Keys.Action.AccountManagementDepositCheck)
    }

    /**
     * Named companion, so the builder blocks refer to these enums as Keys.Event and Keys.Action.
     */
    companion object Keys {
        enum class Event: MixpanelIdentity {
            AccountManagement;
        }
        /**
         * Every constant repeats the AccountManagement prefix already carried by the event name.
         */
        enum class Action : MixpanelIdentity {
            AccountManagementAccount,
            AccountManagementActivate,
            AccountManagementChangeAddress,
            AccountManagementContact,
            AccountManagementContentCards,
            AccountManagementDepositCheck,
            AccountManagementDisputeCharge,
            AccountManagementFAQ,
            AccountManagementLegal,
            AccountManagementMoveMoney,
            AccountManagementChangePhoneNumber,
            AccountManagementSettings,
            AccountManagementStatements,
            AccountManagementCardManagement,
            ;

        }
    }
}
