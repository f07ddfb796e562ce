/*
 * Builds the domain add-money destination from the client model. Each nested field goes to its own
 * injected mapper, and the disclosure is copied as is. Data flows one way, client to domain, and
 * the five constructor-supplied mappers are only read.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.AddMoneyDestination
import com.velvomex.client.transferrouter.model.AddMoneyDestination as ClientAddMoneyDestination

class AddMoneyDestinationMapper constructor(
    private val screenTypeMapper: ScreenTypeMapper,
    private val sourceStateMapper: SourceStateMapper,
    private val selectedSourceMapper: SelectedSourceMapper,
    private val contextualDestinationMapper: ContextualDestinationMapper,
    private val unavailableFundingAccountMapper: UnavailableFundingAccountMapper,
) {
    @Suppress("TooGenericExceptionThrown")
    fun toDomain(clientModel: ClientAddMoneyDestination) = AddMoneyDestination(
        screenType = screenTypeMapper.toDomainScreenType(clientModel.screenType),
        sourceState = sourceStateMapper.toDomainSourceState(clientModel.sourceState),
        source = clientModel.source?.let {
            // A null source stays null; only a source that is present reaches the selected-source
            // mapper.
            selectedSourceMapper.toDomainSelectedSource(it)
        },
        destinations = clientModel.destinations.map {
            // Destinations keep their order and count, so an empty client list yields an empty
            // domain list.
            contextualDestinationMapper.toDomainContextualDestination(it)
        },
        unavailableDestinations = clientModel.unavailableDestinations.map {
            // Each unavailable destination goes through the funding-account mapper, in the same
            // order as the client list.
            unavailableFundingAccountMapper.mapUnavailableFundingAccount(it)
        },
        disclosure = clientModel.disclosure,
    )

}
