/*
 * Assembles the domain prefill transfer from the client model, sending each nested part through
 * its own injected mapper. Source and automated transfers are optional. Destination, amount and
 * limits are always mapped.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.PrefillTransfer
import com.velvomex.client.transferrouter.model.PrefillTransfer as ClientPrefillTransfer

class PrefillTransferMapper constructor(
    private val sourceMapper: SourceMapper,
    private val destinationMapper: DestinationMapper,
    private val moneyMapper: MoneyMapper,
    private val automatedTransferMapper: AutomatedTransferMapper,
    private val limitsMapper: PrefillLimitsMapper,
) {
    fun toDomain(clientModel: ClientPrefillTransfer) = PrefillTransfer(
        source = clientModel.source?.let { sourceMapper.toDomainSource(it) },
        destination = destinationMapper.toDomainDestination(clientModel.destination),
        amount = moneyMapper.toDomain(clientModel.amount),
        automatedTransfers = clientModel.automatedTransfers?.let {
            automatedTransferMapper.toDomainAutomatedTransfer(
                it
            )
        },
        limits = limitsMapper.toDomain(clientModel.limits)
    )
}
