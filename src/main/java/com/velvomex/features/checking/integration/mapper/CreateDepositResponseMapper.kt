/*
 * Converts a client-layer deposit creation response into the domain response by passing its single
 * deposit to the injected DepositMapper and wrapping the result.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.CreateDepositResponse
import com.velvomex.client.checking.model.CreateDepositResponse as ClientCreateDepositResponse

class CreateDepositResponseMapper(
    private val depositMapper: DepositMapper,
) {

    fun mapCreateDepositResponse(clientModel: ClientCreateDepositResponse) =
        CreateDepositResponse(
            depositMapper.toDomain(clientModel.deposit)
        )
}
