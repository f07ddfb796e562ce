package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.EffectiveLimit

class EffectiveLimitMapper(
    private val moneyMapper: MoneyMapper
) {
    /**
     * applicableLimit is not optional here, so it always goes through moneyMapper.
     */
    fun mapEffectiveLimit(
        clientModel: com.velvomex.client.transferrouter.model.EffectiveLimit,
    ): EffectiveLimit = EffectiveLimit(
        availableAmount = moneyMapper.toDomain(clientModel.availableAmount),
    )
}
