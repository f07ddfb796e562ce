/*
 * Wraps the client model's id in the domain AccountId2 and copies nothing else from it.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.client.experiences.model.accounts.AccountId
import com.velvomex.features.mystash.domain.model.AccountId2

internal class AccountIdMapper {
    fun toDomainAccountId(clientModel: AccountId) = AccountId2(clientModel.id)
}
