/*
 * Builds a domain CheckingAccount from a client Account. The id, status, features and partner type
 * each go through their own mapper, and the account number, routing number and status timestamp
 * are copied as they are.
 */
package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.Account
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.internal.models.CheckingAccountFeature
import java.util.LinkedHashSet

/**
 * Maps the [Account] to [CheckingAccount].
 */
class AccountMapper(
    private val accountIdMapper: AccountIdMapper,
    private val accountStatusMapper: AccountStatusMapper,
    private val accountFeatureMapper: AccountFeatureMapper,
    private val accountPartnerTypeMapper: AccountPartnerTypeMapper
) {
    /**
     * The domain status comes from three client fields together, not from status alone. Disabled
     * features are collected into a LinkedHashSet, which keeps the client order and drops any
     * repeat.
     */
    fun mapAccount(clientModel: Account): CheckingAccount {
        return CheckingAccount(
            id = accountIdMapper.toDomainAccountId(clientModel.id),
            status = accountStatusMapper.mapStatus(
                clientModel.status,
                clientModel.nextStep,
                clientModel.partnerType
            ),
            accountNumber = clientModel.accountNumber,
            routingNumber = clientModel.routingNumber,
            disabledFeatures = clientModel.disabledFeatures
                .mapTo(LinkedHashSet<CheckingAccountFeature>()) { accountFeatureMapper.mapFeature(it) },
            statusUpdatedAt = clientModel.statusUpdatedAt,
            partnerType = accountPartnerTypeMapper.mapPartnerType(clientModel.partnerType)
        )
    }
}
