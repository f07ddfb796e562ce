package com.velvomex.features.settings.domain.model

/**
 * Status of the manage bank account action.
 */
enum class ManageBankAccountPrimaryAction {
    /**
     * Migrate to Plaid link.
     */
    MIGRATE_TO_PLAID_LINK,

    /**
     * When there is no primary action available.
     */
    NONE,

    /**
     * Create a new Plaid link.
     */
    NEW_LINK,

    /**
     * Re-link the Plaid link.
     */
    RE_LINK,

    /**
     * Confirm the micro deposits.
     */
    CONFIRM_MICROS,

    /**
     * Status unknown.
     */
    UNKNOWN,
}
