package com.velvomex.features.simplehome.domain.model

/**
 * The type of investment account.
 */
enum class AccountType {
    /**
     * Declaration order sets ordinals, so reordering changes ordinal values.
     */
    ROTH_IRA, TRADITIONAL_IRA, PERSONAL_BROKERAGE, ROBO_PERSONAL_BROKERAGE, CUSTODIAN, UNKNOWN
}
