/*
 * Builds the domain accounts response by running each client account through the shared
 * AccountMapper from the base package, keeping list order and size.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.base.integration.mapper.checking.AccountMapper
import com.velvomex.client.checking.model.GetAccountsResponse as GetAccountsResponseClientModel
import com.velvomex.features.checking.integration.model.response.GetAccountsResponse as GetAccountsResponseDomainModel

public class GetAccountsResponseMapper(
    private val accountMapper: AccountMapper,
) {
    /**
     * An empty client account list maps to an empty domain list.
     */
    public fun toDomain(clientModel: GetAccountsResponseClientModel): GetAccountsResponseDomainModel =
        GetAccountsResponseDomainModel(
            accounts = clientModel.accounts.map { accountMapper.mapAccount(it) },
        )
}
