/*
 * Translates the client AccountStatus enum into the domain AccountStatus, one to one, by constant
 * name.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.AccountStatus

class AccountStatusMapper {

    /**
     * The when has no else branch, so a new client constant stops this from compiling until it is
     * mapped.
     */
    fun toDomain(clientModel: AccountStatus): com.velvomex.features.autostash.repo.domain.AccountStatus =
        when (clientModel) {
            AccountStatus.ON -> com.velvomex.features.autostash.repo.domain.AccountStatus.ON
            AccountStatus.OFF -> com.velvomex.features.autostash.repo.domain.AccountStatus.OFF
            AccountStatus.PAUSED -> com.velvomex.features.autostash.repo.domain.AccountStatus.PAUSED
            AccountStatus.UNKNOWN -> com.velvomex.features.autostash.repo.domain.AccountStatus.UNKNOWN
        }
}
