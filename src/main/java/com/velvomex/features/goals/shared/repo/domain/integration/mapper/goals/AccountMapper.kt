/*
 * Builds a domain BrokerageAccount from a client Account by combining the id, type and security
 * mappers.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.account.Account
import com.velvomex.features.goals.shared.model.goals.account.BrokerageAccount

class AccountMapper(
    private val accountIdMapper: AccountIdMapper,
    private val accountTypeMapper: AccountTypeMapper,
    private val securityMapper: SecurityMapper,
) {
    fun toDomain(clientModel: Account): BrokerageAccount? {
        // The type is mapped first, so an account whose type has no domain value (UNKNOWN or
        // CUSTODIAN) returns null before any other work. GoalDetailsMapper then drops these nulls.
        val type = accountTypeMapper.toDomain(clientModel.type) ?: return null
        val id = accountIdMapper.toDomain(clientModel.id)
        val lifetimeReturnsPercentage = clientModel.lifetimeReturnsPercentage
        // Every recommended security is mapped, so the list keeps its order and size.
        val recommendedSecurities = clientModel.recommendedSecurities.map { security ->
            securityMapper.toSharedModel(security)
        }

        return BrokerageAccount(
            id = id,
            type = type,
            lifetimeReturnsPercentage = lifetimeReturnsPercentage,
            recommendedSecurities = recommendedSecurities,
        )
    }
}
