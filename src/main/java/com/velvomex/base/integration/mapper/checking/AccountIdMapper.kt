package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.AccountId
import com.velvomex.internal.models.CheckingAccountId

/**
 * Maps between [AccountId] and [CheckingAccountId].
 */
class AccountIdMapper {

    /**
     * @param clientModel a client model.
     * @return a domain data model.
     */
    fun toDomainAccountId(clientModel: AccountId): CheckingAccountId {
        // Both directions copy only the uuid, so converting to domain and back yields an equal
        // uuid.
        return CheckingAccountId(clientModel.uuid)
    }

    /**
     * @param domainModel a domain data model.
     * @return a client data model.
     */
    fun toClientAccountId(domainModel: CheckingAccountId): AccountId {
        return AccountId(domainModel.uuid)
    }
}
