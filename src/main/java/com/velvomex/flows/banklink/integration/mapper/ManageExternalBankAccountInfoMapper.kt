/*
 * Reduces a managed external bank account to the three display strings that a presentation account
 * needs.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.flows.banklink.domain.model.PresentationBankAccount

public class ManageExternalBankAccountInfoMapper {
    public fun toBankAccountInfo(
        manageExternalBankAccount: ManageExternalBankAccount,
    ): com.velvomex.flows.banklink.domain.model.PresentationBankAccount {
        // Each missing value becomes an empty string, so a response with no bankAccount yields
        // ("", "", "") rather than failing.
        return PresentationBankAccount(
            manageExternalBankAccount.bankAccount?.bankName ?: "",
            manageExternalBankAccount.bankAccount?.accountName ?: "",
            manageExternalBankAccount.bankAccount?.maskedAccountNumber ?: "",
        )
    }
}
