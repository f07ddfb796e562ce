/*
 * Kinds of brokerage account; parcels store each value by its constant name.
 */
package com.velvomex.features.goals.shared.model.goals.account

enum class AccountType {
    PERSONAL_BROKERAGE, ROBO_PERSONAL_BROKERAGE, TRADITIONAL_IRA, ROTH_IRA
}
