/*
 * Lists the account kinds, ending in an UNKNOWN entry.
 */
package com.velvomex.internal.models

enum class StashAccountType {
    ROTH_IRA,
    TRADITIONAL_IRA,
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    CUSTODIAN,
    UNKNOWN;
}
