/*
 * Converts account identifiers between the client and domain models by copying the uuid field in
 * each direction.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.client.transferrouter.model.AccountId as ClientAccountId

class AccountIdMapper {
    fun toDomain(clientModel: ClientAccountId) = AccountId(
        uuid = clientModel.uuid
    )

    fun toClient(domainModel: AccountId) = ClientAccountId(domainModel.uuid)
}
