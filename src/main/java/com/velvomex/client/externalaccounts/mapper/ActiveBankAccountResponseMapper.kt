/*
 * Converts the externalaccounts active bank account response into the banklink domain response.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.ActiveBankAccountResponse
import com.velvomex.client.externalaccounts.model.ActiveBankAccountResponse as ClientActiveBankAccountResponse

class ActiveBankAccountResponseMapper(
    private val activeBankAccountMapper: ActiveBankAccountMapper
) {
    /**
     * isSuccess and status are copied unchanged. A null bankAccount stays null instead of being
     * mapped.
     */
    fun map(clientModel: ClientActiveBankAccountResponse) =
        ActiveBankAccountResponse(
            isSuccess = clientModel.isSuccess,
            status = clientModel.status,
            bankAccount = clientModel.bankAccount?.let(activeBankAccountMapper::map)
        )
}
