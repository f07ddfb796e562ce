/*
 * Holds the available and pending amounts as Money. Its toString prints the object under the name
 * AccountBalance.
 */
package com.velvomex.widgets.bank.bankBalance.model

import com.velvomex.internal.models.Money

data class AccountBalanceModel(
    val available: Money,
    val pending: Money
) {
    override fun toString(): String = "AccountBalance(available=$available, pending=$pending)"
}
