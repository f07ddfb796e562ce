/*
 * Wraps the single manageExternalBankAccount field, converted by ManageExternalBankAccountMapper,
 * in the banklink domain response.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.ManageExternalBankAccountResponse
import com.velvomex.client.banklink.model.response.ManageExternalBankAccountResponse as DomainManageExternalBankAccountResponse

class ManageExternalBankAccountResponseMapper(
    private val manageExternalBankAccountMapper: ManageExternalBankAccountMapper,
) {

    fun toDomain(clientModel: ManageExternalBankAccountResponse): DomainManageExternalBankAccountResponse =
        DomainManageExternalBankAccountResponse(
            manageExternalBankAccount = manageExternalBankAccountMapper.toDomain(clientModel.manageExternalBankAccount),
        )
}
