/*
 * Converts the client bank account response into the domain response. Success flag and status are
 * copied, and the nested account goes through the bank account mapper.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.monolith.bankaccount.model.BankAccountResponse

public class BankAccountResponseMapper(private val bankAccountMapper: BankAccountMapper) {
    public fun toBankAccountResponse(externalModel: BankAccountResponse):
        com.velvomex.flows.banklink.domain.model.BankAccountResponse {
        val isSuccess = externalModel.isSuccess
        val status = externalModel.status
        // A missing bankAccount gives a null account instead of an error, so success or status can
        // still be read.
        val account = externalModel.bankAccount?.let {
            bankAccountMapper.toBankAccountModel(it)
        }
        return com.velvomex.flows.banklink.domain.model.BankAccountResponse(isSuccess, status, account)
    }
}
