/*
 * Unwraps the client add-money response by mapping its data_ payload through the injected
 * destination mapper and wrapping the result in the domain response.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.AddMoneyDestinationsResponse
import com.velvomex.client.transferrouter.model.AddMoneyDestinationsResponse as ClientAddMoneyDestinationsResponse

class AddMoneyDestinationsResponseMapper constructor(
    private val addMoneyDestinationMapper: AddMoneyDestinationMapper,
) {
    fun toDomain(clientModel: ClientAddMoneyDestinationsResponse) = AddMoneyDestinationsResponse(
        data = addMoneyDestinationMapper.toDomain(clientModel.data_),
    )
}
