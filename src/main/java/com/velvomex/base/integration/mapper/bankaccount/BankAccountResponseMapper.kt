/*
 * Maps the monolith bank-account response to the API response, copying the success flag and status
 * and converting the bank account when one is present.
 */
package com.velvomex.base.integration.mapper.bankaccount

import com.velvomex.api.alnozo.model.BankAccountResponse
import com.velvomex.client.monolith.bankaccount.model.BankAccountResponse as MonolithBankAccountResponse

class BankAccountResponseMapper(
    private val bankAccountMapper: BankAccountMapper
) {

    fun map(clientModel: MonolithBankAccountResponse): BankAccountResponse = with(clientModel) {
        BankAccountResponse(
            isSuccess = isSuccess,
            status = status,
            bankAccount = bankAccount?.let(bankAccountMapper::map)
        )
    }
}
