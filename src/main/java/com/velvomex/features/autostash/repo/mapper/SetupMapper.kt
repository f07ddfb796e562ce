/*
 * Converts the client setup section into AutoStashSchedule by mapping each account, in order,
 * through AccountMapper. HomeResponseMapper calls it only when setup is present.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.AutoStashHomeSetup
import com.velvomex.features.autostash.repo.domain.AutoStashSchedule

class SetupMapper(
    private val accountMapper: AccountMapper
) {
    fun mapSetup(clientModel: AutoStashHomeSetup): AutoStashSchedule {
        return with(clientModel) {
            AutoStashSchedule(
                accounts = accounts.map { accountMapper.mapAccount(it) }
            )
        }
    }
}
