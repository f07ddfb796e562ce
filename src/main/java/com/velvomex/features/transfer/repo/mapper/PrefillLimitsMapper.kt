/*
 * Maps client prefill limits to domain limits. Each bound is optional and converted on its own, so
 * either, both or neither may be null.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.PrefillLimits
import com.velvomex.client.transferrouter.model.PrefillLimits as ClientPrefillLimits

class PrefillLimitsMapper constructor(private val moneyMapper: MoneyMapper) {
    fun toDomain(clientModel: ClientPrefillLimits) = PrefillLimits(
        minAmount = clientModel.minAmount?.let { moneyMapper.toDomain(it) },
        maxAmount = clientModel.maxAmount?.let { moneyMapper.toDomain(it) }
    )
}
