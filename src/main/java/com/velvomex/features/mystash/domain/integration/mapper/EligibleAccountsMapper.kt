/*
 * Converts the client's eligible-account list into domain EligibleAccount objects in input order.
 * Type and required tier are translated by the two injected enum mappers. Id, description, title
 * and the tier and completeness flags are copied unchanged.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.EligibleAccount
import com.velvomex.client.customers.model.subscriptions.EligibleAccountType

internal class EligibleAccountsMapper(
    private val eligibleAccountTypeMapper: EligibleAccountTypeMapper,
    private val eligibleSubscriptionPlanTypeMapper: EligibleSubscriptionPlanTypeMapper,
) {
    fun toEligibleAccounts(clientModel: List<EligibleAccount>): List<com.velvomex.features.mystash.domain.model.EligibleAccount> {
        return clientModel
            .filter { it.type != EligibleAccountType.UNKNOWN }
            .map { eligibleAccount ->
                com.velvomex.features.mystash.domain.model.EligibleAccount(
                    accountId = eligibleAccount.accountId,
                    description = eligibleAccount.description,
                    type = eligibleAccountTypeMapper.toDomainEligibleAccountType(eligibleAccount.type),
                    title = eligibleAccount.title,
                    requiredTier = eligibleSubscriptionPlanTypeMapper
                        .toDomainEligibleSubscriptionPlanType(eligibleAccount.requiredTier),
                    userHasRequiredTier = eligibleAccount.userHasRequiredTier,
                    isIncomplete = eligibleAccount.isIncomplete,
                )
            }
    }
}
