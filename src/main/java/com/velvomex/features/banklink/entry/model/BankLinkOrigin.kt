package com.velvomex.features.banklink.entry.model

/**
 * Defines where the user entered the Integrated Bank Link flow from.
 */
enum class BankLinkOrigin {
    /**
     * A new constant must also be mapped in BankLinkOriginMapper and BankLinkOriginPropertyMapper.
     */
    ADD_MONEY,
    ADD_ON,
    AUTOSTASH_FLOW,
    AUTOSTASH_HOME,
    BANK_ACCOUNT_MANAGE,
    BUY_CARD,
    SETTINGS_DATA_SHARING,
    HOME,
    INVEST_SET_AUTO_INVEST,
    MICRO_DEPOSIT,
    MONEY_MOVEMENT,

    /**
     * AutoInvest Sourced Origins
     */
    ONBOARDING_AUTO_INVEST,
    ONBOARDING_LINK_BANK,
    ONBOARDING_SMART_PORTFOLIO,
    ONBOARDING_SELF_MANAGED_PORTFOLIO,
    ONBOARDING_TRANSFER_ROBO,

    SETTINGS_PAYMENT_METHOD,
    TRANSFER,
    TRANSFER_RECURRING,
    /**
     * Saved-state default when no origin is stored.
     */
    UNKNOWN,
}
