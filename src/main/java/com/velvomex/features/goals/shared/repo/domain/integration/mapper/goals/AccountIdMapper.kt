/*
 * Builds the domain AccountId2 from a client AccountId by carrying over its uuid unchanged; there
 * is no reverse mapping.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.account.AccountId
import com.velvomex.features.goals.shared.model.goals.account.AccountId2

class AccountIdMapper {
    fun toDomain(clientModel: AccountId): AccountId2 {
        return AccountId2(clientModel.uuid)
    }
}
