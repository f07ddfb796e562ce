/*
 * Converts account identifiers both ways between the client model and the domain model by copying
 * the single value unchanged.
 */
package com.velvomex.features.checking.statements.integration.mapper

import com.velvomex.client.checking.model.AccountId
import com.velvomex.features.checking.statements.domain.model.DomainAccountId

class AccountIdMapper {
    fun toClientModel(domainModel: DomainAccountId) = AccountId(domainModel.value)

    fun toDomainModel(clientModel: AccountId) = DomainAccountId(value = clientModel.value)
}
