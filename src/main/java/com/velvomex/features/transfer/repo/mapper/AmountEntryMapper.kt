/*
 * Builds the domain amount-entry model from the client one. Each of its three parts goes to its
 * own mapper, injected through the constructor, and the class keeps no state of its own.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AmountEntry
import com.velvomex.client.transferrouter.model.AmountEntry as ClientAmountEntry

class AmountEntryMapper(
    private val screenTypeMapper: ScreenTypeMapper,
    private val amountEntrySourceMapper: AmountEntrySourceMapper,
    private val contextualDestinationMapper: ContextualDestinationMapper,
) {

    fun toDomainAmountEntry(
        clientModel: ClientAmountEntry
    ): AmountEntry {
        // The three sub-mappers run in argument order: screen type, then source, then destination.
        return AmountEntry(
            screenType = screenTypeMapper.toDomainScreenType(clientModel.screenType),
            source = amountEntrySourceMapper.toDomainAmountEntrySource(clientModel.source),
            destination = contextualDestinationMapper.toDomainContextualDestination(
                clientModel.destination
            )
        )
    }
}
