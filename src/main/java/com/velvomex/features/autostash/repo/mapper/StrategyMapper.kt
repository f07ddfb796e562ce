/*
 * Converts a client strategy into AutoStashHomeStrategy2, copying title and description and
 * mapping each account through AutoStashAccountMapper. ManageMapper uses it for both setSchedule
 * and recurringTransfer.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.AutoStashHomeStrategy
import com.velvomex.features.autostash.repo.domain.AutoStashHomeStrategy2

class StrategyMapper(
    private val accountMapper: AutoStashAccountMapper
) {
    fun mapStrategy(clientModel: AutoStashHomeStrategy) = with(clientModel) {
        AutoStashHomeStrategy2(
            title = title,
            description = description,
            accounts = accounts.map { accountMapper.mapAutoStashAccount(it) }
        )
    }
}
