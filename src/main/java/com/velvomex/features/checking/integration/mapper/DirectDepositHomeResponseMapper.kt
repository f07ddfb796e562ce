/*
 * Builds the domain direct-deposit home response from the client response, carrying only the
 * atomic variant.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.DirectDepositHomeResponse as ClientDirectDepositHomeResponseModel
import com.velvomex.features.checking.integration.model.response.DirectDepositHomeResponse

public class DirectDepositHomeResponseMapper(
    private val atomicStatusVariantMapper: DirectDepositAtomicVariantMapper,
) {
    /**
     * Reads clientModel.atomicVariant and converts it through the injected variant mapper; the
     * result is the only constructor argument.
     */
    public fun mapDirectDepositHomeResponse(clientModel: ClientDirectDepositHomeResponseModel): DirectDepositHomeResponse =
        DirectDepositHomeResponse(
            atomicVariant = atomicStatusVariantMapper.mapDirectDepositAtomicVariant(clientModel.atomicVariant),
        )
}
