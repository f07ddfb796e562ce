/*
 * Converts the externalaccounts BankAccount into ManageExternalBankAccount.BankAccount of the
 * banklink domain.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.client.externalaccounts.model.BankAccount as ClientBankAccount

class BankAccountMapper(
    private val manageBankAccountStateMapper: ManageBankAccountStateMapper,
    private val externalAccountIdMapper: ExternalAccountIdMapper
) {
    fun map(clientModel: ClientBankAccount) =
        ManageExternalBankAccount.BankAccount(
            bankName = clientModel.bankName,
            accountName = clientModel.accountName,
            maskedAccountNumber = clientModel.maskedAccountNumber,
            state = manageBankAccountStateMapper.toDomain(clientModel.state),
            accountFinalDigits = clientModel.accountFinalDigits,
            externalAccountId = clientModel.externalAccountId?.let(externalAccountIdMapper::map),
            estimatedMicroDepositArrivalTime = clientModel.estimatedMicroDepositArrivalTime
        )
}
