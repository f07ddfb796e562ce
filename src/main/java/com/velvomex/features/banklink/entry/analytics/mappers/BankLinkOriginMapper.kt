/*
 * Turns a BankLinkOrigin into the origin string that analytics events carry, for example as the
 * origin argument of BankLinkEventFactory methods. The when has no else branch, so a new
 * BankLinkOrigin constant will not compile until it is mapped here.
 */
package com.velvomex.features.banklink.entry.analytics.mappers

import com.velvomex.features.banklink.entry.model.BankLinkOrigin

class BankLinkOriginMapper {

    fun toAnalyticsName(origin: BankLinkOrigin): String = when (origin) {
        BankLinkOrigin.ADD_MONEY -> "AddMoney"
        BankLinkOrigin.ADD_ON -> "AddOn"
        BankLinkOrigin.AUTOSTASH_FLOW -> "AutoStashFlow"
        BankLinkOrigin.AUTOSTASH_HOME -> "AutoStashHome"
        // BANK_ACCOUNT_MANAGE is reported as "InApp", a name not derived from the constant.
        BankLinkOrigin.BANK_ACCOUNT_MANAGE -> "InApp"
        BankLinkOrigin.BUY_CARD -> "Buy"
        BankLinkOrigin.SETTINGS_DATA_SHARING -> "SettingsDataSharing"
        BankLinkOrigin.HOME -> "Home"
        BankLinkOrigin.INVEST_SET_AUTO_INVEST -> "AutoInvest"
        BankLinkOrigin.MICRO_DEPOSIT -> "MicroDeposit"
        BankLinkOrigin.MONEY_MOVEMENT -> "MoneyMovement"
        // These four onboarding origins share one name, so analytics cannot tell them apart; only
        // the self-managed portfolio origin gets a distinct string.
        BankLinkOrigin.ONBOARDING_AUTO_INVEST,
        BankLinkOrigin.ONBOARDING_LINK_BANK,
        BankLinkOrigin.ONBOARDING_SMART_PORTFOLIO,
        BankLinkOrigin.ONBOARDING_TRANSFER_ROBO,
        -> "Origin Checkout Auto Invest"
        BankLinkOrigin.ONBOARDING_SELF_MANAGED_PORTFOLIO -> "Origin Checkout Auto Invest Self Managed"

        BankLinkOrigin.SETTINGS_PAYMENT_METHOD -> "SubscriptionManagement"
        BankLinkOrigin.TRANSFER -> "Transfer"
        BankLinkOrigin.TRANSFER_RECURRING -> "RecurringTransfer"
        // UNKNOWN, which is also the saved-state default origin, is sent as an empty origin value.
        BankLinkOrigin.UNKNOWN -> ""
    }
}
