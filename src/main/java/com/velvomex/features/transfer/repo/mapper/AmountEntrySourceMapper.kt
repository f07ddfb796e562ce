package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AmountEntrySource
import com.velvomex.client.transferrouter.model.AmountEntrySource as ClientAmountEntrySource

class AmountEntrySourceMapper(
    private val moneyMapper: MoneyMapper,
) {
    /**
     * maxTransferAmount goes to MoneyMapper without a null check, unlike
     * ContextualDestinationMapper, which skips the call for a null amount.
     */
    fun toDomainAmountEntrySource(clientModel: ClientAmountEntrySource,): AmountEntrySource {
        return AmountEntrySource(
            uri = clientModel.uri,
            name = clientModel.name,
            maxTransferAmount = moneyMapper.toDomain(clientModel.maxTransferAmount),
            iconUrl = clientModel.iconUrl,
        )
    }
}
