/*
 * Builds the domain EffectiveLimit2 from the transfer-router EffectiveLimit, converting the
 * available amount with the transfer-router money conversion.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.EffectiveLimit
import com.velvomex.features.moneymovementv2.domain.model.EffectiveLimit2

internal class EffectiveLimitMapper(
    private val moneyMapper: MoneyMapper,
) {

    fun toDomain(clientModel: EffectiveLimit) =
        EffectiveLimit2(
            availableAmount = moneyMapper.toDomainTransferMoney(clientModel.availableAmount),
        )
}
