/*
 * Holds the bank-detail form values and per-field error texts; the defaults are empty strings and
 * nulls, so a fresh state has no input and no errors.
 */
package com.velvomex.flows.banklink.ui.mvvm.model

import com.velvomex.client.banklink.model.AccountType

data class MicroDepositsEnterDetailsScreenState(
    val accountType: AccountType? = null,
    val routingNumber: String = "",
    val accountNumber: String = "",
    val confirmAccountNumber: String = "",
    val accountTypeError: String? = null,
    val routingNumberError: String? = null,
    val accountNumberError: String? = null,
    val confirmAccountNumberError: String? = null,
) {
    /**
     * Replaces the generated data-class toString so the routing number, account number and
     * confirmation are written as a fixed mask, never their values.
     */
    override fun toString(): String {
        return "MicroDepositsEnterDetailsScreenState(" +
            "accountType=$accountType, " +
            "routingNumber=██, " +
            "accountNumber=██, " +
            "confirmAccountNumber=██, " +
            "accountTypeError=$accountTypeError, " +
            "routingNumberError=$routingNumberError, " +
            "accountNumberError=$accountNumberError, " +
            "confirmAccountNumberError=$confirmAccountNumberError)"
    }
}
