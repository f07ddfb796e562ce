/*
 * Builds a bank account request from the entered numbers and owner, always fixing the account type
 * to CHECKING and approval to MICRO_DEPOSIT.
 */
package com.velvomex.flows.banklink.util

import com.velvomex.flows.banklink.domain.model.BankAccountRequestData

class AccountDetailsFactory {
    /**
     * accountOwner may be null and is passed through unchanged.
     */
    fun createAccountRequest(
        accountNumber: String,
        routingNumber: String,
        accountOwner: String?
    ) = BankAccountRequestData(
        routingNumber = routingNumber,
        accountNumber = accountNumber,
        accountType = "CHECKING",
        accountOwner = accountOwner,
        approvalMethod = "MICRO_DEPOSIT"
    )

    companion object
}
