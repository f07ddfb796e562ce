/*
 * Converts a domain account id into the brokerage client's account id by copying its uuid.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.StashAccountId as ClientStashAccountId
import com.velvomex.internal.models.StashAccountId2

internal class AccountIdMapper {
    fun toClientAccountId(domainModel: StashAccountId2) = ClientStashAccountId(domainModel.uuid)
}
