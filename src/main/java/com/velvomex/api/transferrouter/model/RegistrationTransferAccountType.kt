/*
 * Enumerates the four account types a registration transfer can name.
 */
package com.velvomex.api.transferrouter.model

enum class RegistrationTransferAccountType {
    PERSONAL_BROKERAGE,
    TRADITIONAL_IRA,
    ROTH_IRA,
    BANK
}
