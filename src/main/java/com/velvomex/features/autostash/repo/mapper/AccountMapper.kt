/*
 * Turns one client Account into a domain LinkedAccount. SetupMapper calls it once for each account
 * in a setup.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.Account
import com.velvomex.features.autostash.repo.domain.LinkedAccount

class AccountMapper(
    private val accountTypeMapper: StashAccountTypeMapper,
    private val accountIdMapper: StashAccountIdMapper
) {
    /**
     * name and imageUrl are copied unchanged. Only type and accountId are converted, through the
     * injected mappers.
     */
    fun mapAccount(clientModel: Account): LinkedAccount {
        return with(clientModel) {
            LinkedAccount(
                name = name,
                type = accountTypeMapper.toDomain(type),
                imageUrl = imageUrl,
                accountId = accountIdMapper.toDomain(accountId)
            )
        }
    }
}
