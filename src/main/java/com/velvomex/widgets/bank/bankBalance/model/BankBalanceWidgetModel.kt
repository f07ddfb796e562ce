/*
 * Widget data made of the account balance plus a nullable last4Pan, which toString prints as-is.
 */
package com.velvomex.widgets.bank.bankBalance.model

data class BankBalanceWidgetModel(
    val balance: AccountBalanceModel,
    val last4Pan: String?
) {
    override fun toString(): String = "BankBalanceWidget(balance=$balance, last4Pan=$last4Pan)"
}
