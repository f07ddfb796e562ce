/*
 * Turns a client TransferLimitsResponse into api-layer TransferLimits. Each limit goes to
 * TransferLimitMapper, the effective limit to EffectiveLimitMapper and the optional screen to
 * TransferLimitScreenMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.client.transferrouter.model.TransferLimitsResponse

class TransferLimitsMapper(
    private val transferLimitMapper: TransferLimitMapper,
    private val effectLimitMapper: EffectiveLimitMapper,
    private val transferScreenMapper: TransferLimitScreenMapper
) {

    /**
     * effectiveLimit is mapped unconditionally, while screen is null whenever the client screen is
     * null; limits keep their client order.
     */
    fun mapTransferLimits(clientModel: TransferLimitsResponse): TransferLimits = TransferLimits(
        limits = clientModel.transferLimits.map {
            transferLimitMapper.mapTransferLimit(
                it
            )
        },
        effectiveLimit = effectLimitMapper.mapEffectiveLimit(clientModel.effectiveLimit),
        screen = clientModel.screen?.let { transferScreenMapper.mapTransferLimitScreen(it) }
    )
}
