package com.velvomex.features.checking.integration.mapper

import com.velvomex.base.integration.mapper.checking.AccountMapper
import com.velvomex.client.checking.model.AccountResponse as ClientAccountResponseModel
import com.velvomex.features.checking.integration.model.response.AccountResponse as InternalAccountResponse

/**
 * Mapper from client `AccountResponse` to the internal domain `AccountResponse`.
 *
 * @property accountMapper mapper from client account to domain account
 */
public class AccountResponseMapper(
    private val accountMapper: AccountMapper,
) {
    /**
     * Only the account is carried over, and converting it is left entirely to AccountMapper, so
     * changes to account fields belong there.
     */
    public fun mapAccountResponse(clientModel: ClientAccountResponseModel): InternalAccountResponse =
        InternalAccountResponse(
            account = accountMapper.mapAccount(clientModel.account),
        )
}
