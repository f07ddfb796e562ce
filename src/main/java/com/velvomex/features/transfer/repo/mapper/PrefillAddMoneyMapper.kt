/*
 * Assembles the domain prefill add-money model from the client one by mapping source, destination
 * and amount through injected mappers.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.PrefillAddMoney
import com.velvomex.client.transferrouter.model.PrefillAddMoney as ClientPrefillAddMoney

class PrefillAddMoneyMapper constructor(
    private val amountEntrySourceMapper: AmountEntrySourceMapper,
    private val prefillDestinationMapper: PrefillDestinationMapper,
    private val moneyMapper: MoneyMapper
) {
    fun toDomain(clientModel: ClientPrefillAddMoney) = PrefillAddMoney(
        source = clientModel.source?.let { amountEntrySourceMapper.toDomainAmountEntrySource(it) },
        destination = prefillDestinationMapper.toDomain(clientModel.destination),
        amount = moneyMapper.toDomain(clientModel.amount)
    )
}
