package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.StashAccountId as ClientStashAccountId
import com.velvomex.internal.models.AccountId

/**
 * Wraps the domain account uuid, unchanged, in the brokerage client's account id.
 */
internal class AccountIdMapper {
    fun toClientAccountId(domainModel: AccountId) = ClientStashAccountId(domainModel.uuid)
}
