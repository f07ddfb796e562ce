/*
 * Holds two extension functions that translate a BankLinkOrigin into the Origin enums of the
 * clicked and viewed external account link property messages. Both are exhaustive whens over every
 * constant with one shared null branch, so callers must handle an absent origin for any input. A
 * new BankLinkOrigin constant will not compile until it is listed in both functions. Because the
 * extensions are declared inside the object, callers need them in scope, either by importing the
 * member functions or by calling them within with(BankLinkOriginPropertyMapper).
 */
package com.velvomex.features.banklink.entry.analytics.mappers

import com.velvomex.features.banklink.entry.model.BankLinkOrigin

/**
 * Maps [BankLinkOrigin] to nullable typed proto property origin enums for
 * [com.velvomex.product.v1.ExternalAccountLinkClickedProperties] and
 * [com.velvomex.product.v1.ExternalAccountLinkViewedProperties].
 *
 * Every [BankLinkOrigin] value currently maps to null.
 */
internal object BankLinkOriginPropertyMapper {

    /**
     * Maps this [BankLinkOrigin] to a nullable
     * [com.velvomex.product.v1.ExternalAccountLinkClickedProperties.Origin] typed value.
     *
     * Currently every value returns null.
     */
    internal fun BankLinkOrigin.toClickedOrigin():
        com.velvomex.product.v1.ExternalAccountLinkClickedProperties.Origin? =
        when (this) {
            // Constants are listed by name instead of using an else branch, so the compiler keeps
            // checking that every origin is covered here.
            BankLinkOrigin.ADD_MONEY,
            BankLinkOrigin.ADD_ON,
            BankLinkOrigin.AUTOSTASH_FLOW,
            BankLinkOrigin.AUTOSTASH_HOME,
            BankLinkOrigin.BANK_ACCOUNT_MANAGE,
            BankLinkOrigin.BUY_CARD,
            BankLinkOrigin.HOME,
            BankLinkOrigin.INVEST_SET_AUTO_INVEST,
            BankLinkOrigin.MICRO_DEPOSIT,
            BankLinkOrigin.MONEY_MOVEMENT,
            BankLinkOrigin.ONBOARDING_AUTO_INVEST,
            BankLinkOrigin.ONBOARDING_LINK_BANK,
            BankLinkOrigin.ONBOARDING_SELF_MANAGED_PORTFOLIO,
            BankLinkOrigin.ONBOARDING_SMART_PORTFOLIO,
            BankLinkOrigin.ONBOARDING_TRANSFER_ROBO,
            BankLinkOrigin.SETTINGS_DATA_SHARING,
            BankLinkOrigin.SETTINGS_PAYMENT_METHOD,
            BankLinkOrigin.TRANSFER,
            BankLinkOrigin.TRANSFER_RECURRING,
            BankLinkOrigin.UNKNOWN,
            -> null
        }

    /**
     * Maps this [BankLinkOrigin] to a nullable
     * [com.velvomex.product.v1.ExternalAccountLinkViewedProperties.Origin] typed value.
     *
     * Currently every value returns null.
     */
    internal fun BankLinkOrigin.toViewedOrigin():
        com.velvomex.product.v1.ExternalAccountLinkViewedProperties.Origin? =
        when (this) {
            // This list matches the one in toClickedOrigin, but the two functions stay separate
            // because they return different Origin enum types.
            BankLinkOrigin.ADD_MONEY,
            BankLinkOrigin.ADD_ON,
            BankLinkOrigin.AUTOSTASH_FLOW,
            BankLinkOrigin.AUTOSTASH_HOME,
            BankLinkOrigin.BANK_ACCOUNT_MANAGE,
            BankLinkOrigin.BUY_CARD,
            BankLinkOrigin.HOME,
            BankLinkOrigin.INVEST_SET_AUTO_INVEST,
            BankLinkOrigin.MICRO_DEPOSIT,
            BankLinkOrigin.MONEY_MOVEMENT,
            BankLinkOrigin.ONBOARDING_AUTO_INVEST,
            BankLinkOrigin.ONBOARDING_LINK_BANK,
            BankLinkOrigin.ONBOARDING_SELF_MANAGED_PORTFOLIO,
            BankLinkOrigin.ONBOARDING_SMART_PORTFOLIO,
            BankLinkOrigin.ONBOARDING_TRANSFER_ROBO,
            BankLinkOrigin.SETTINGS_DATA_SHARING,
            BankLinkOrigin.SETTINGS_PAYMENT_METHOD,
            BankLinkOrigin.TRANSFER,
            BankLinkOrigin.TRANSFER_RECURRING,
            BankLinkOrigin.UNKNOWN,
            -> null
        }
}
