/*
 * Converts a client AutoStashHomeAccount into the domain AutoStashHomeAccount2. StrategyMapper
 * sends each account of a strategy through it.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.AutoStashHomeAccount
import com.velvomex.features.autostash.repo.domain.AutoStashHomeAccount2

class AutoStashAccountMapper(
    private val statusMapper: AccountStatusMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val accountTypeMapper: StashAccountTypeMapper
) {
    /**
     * status is always converted. accountId and accountType may be null, and then stay null: let
     * skips their mappers, so those mappers never receive a null.
     */
    fun mapAutoStashAccount(clientModel: AutoStashHomeAccount) = with(clientModel) {
        AutoStashHomeAccount2(
            title = title,
            description = description,
            additionalDescription = additionalDescription,
            status = statusMapper.toDomain(status),
            accountId = accountId?.let { accountIdMapper.toDomain(it) },
            progress = progress,
            accountType = accountType?.let { accountTypeMapper.toDomain(it) }
        )
    }
}
