/*
 * Builds the analytics events for the micro-deposit bank details screen. Each public method starts
 * a BankLink event with the event builder and hands the builder to one private extension that
 * fills in its fields. All three events use the MicroDepositBankDetails screen. The companion Keys
 * holds the identity enums that name the event, screen, action and property.
 */
package com.velvomex.flows.banklink.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.builders.event

class MicroDepositsEventFactory {

    fun createSubmitBankDetailsEvent(accountType: String): MixpanelEvent =
        event(Keys.Event.BankLink) {
            applySubmitBankDetailsFields(accountType)
        }

    /**
     * This sets only the screen name, with no action and no properties.
     */
    fun createBankDetailsScreenEvent(): MixpanelEvent = event(Keys.Event.BankLink) {
        applyBankDetailsScreenFields()
    }

    fun createRoutingTooltipEvent(): MixpanelEvent = event(Keys.Event.BankLink) {
        applyRoutingTooltipFields()
    }

    /**
     * After setting the screen and action, this adds the account type as the only extra property,
     * keyed by ExtraParams.AccountType.
     */
    private fun NamedMixpanelEventBuilder.applySubmitBankDetailsFields(
        accountType: String
    ) {
        setScreenName(Keys.Screen.MicroDepositBankDetails)
        setAction(Keys.Action.SubmitBankDetails)
        addProperties(
            Keys.ExtraParams.AccountType to accountType
        )
    }

    private fun NamedMixpanelEventBuilder.applyBankDetailsScreenFields() {
        setScreenName(Keys.Screen.MicroDepositBankDetails)
    }

    /**
     * This sets the screen and the tooltip action but adds no properties.
     */
    private fun NamedMixpanelEventBuilder.applyRoutingTooltipFields() {
        setScreenName(Keys.Screen.MicroDepositBankDetails)
        setAction(Keys.Action.RoutingAndAccountingNumberTooltip)
    }

    /**
     * The companion is named Keys so that the enums read as Keys.Event, Keys.Screen and so on.
     * Every constant is passed where a MixpanelIdentity is expected.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity {
            BankLink
        }

        enum class Screen : MixpanelIdentity {
            MicroDepositBankDetails
        }

        enum class Action : MixpanelIdentity {
            RoutingAndAccountingNumberTooltip,
            SubmitBankDetails,
        }

        enum class ExtraParams : MixpanelIdentity {
            AccountType
        }
    }
}
