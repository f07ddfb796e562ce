package com.velvomex.flows.banklink.util

import com.velvomex.flows.banklink.domain.model.BankAccountRequestData2

class AccountDetailsFactory {
    /**
     * The routing number is sent as aba. Type and subtype are fixed, and ownerName may be null.
     */
    fun createAccountRequest(
        accountNumber: String,
        routingNumber: String,
        accountOwner: String?
    ) = BankAccountRequestData2(
        aba = routingNumber,
        accountNumber = accountNumber,
        accountType = "CHECKING",
        ownerName = accountOwner,
        accountSubType = "MICRO_DEPOSIT"
    )

    companion object
}
