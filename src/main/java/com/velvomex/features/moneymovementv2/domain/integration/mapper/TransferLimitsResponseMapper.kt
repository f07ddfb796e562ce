/*
 * Puts the transfer-router limits response together into the domain TransferLimits, with the list
 * of limits, the effective limit and an optional screen.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferLimitsResponse
import com.velvomex.features.moneymovementv2.domain.model.TransferLimits

/**
 * Builds TransferLimits from the transfer-router limits response by delegating each part to its
 * own mapper.
 */
internal class TransferLimitsResponseMapper(
    private val transferLimitMapper: TransferLimitMapper,
    private val effectLimitMapper: EffectiveLimitMapper,
    private val transferScreenMapper: TransferLimitScreenMapper,
) {

    /**
     * The limits keep the server's order, and an empty list gives an empty limits list. When the
     * response has no screen, screen stays null and the screen mapper is never called.
     */
    fun mapLimits(clientModel: TransferLimitsResponse) =
        TransferLimits(
            limits = clientModel.transferLimits.map { transferLimitMapper.toDomainModel(it) },
            effectiveLimit = effectLimitMapper.toDomain(clientModel.effectiveLimit),
            screen = clientModel.screen?.let { transferScreenMapper.toDomainModel(it) },
        )
}
