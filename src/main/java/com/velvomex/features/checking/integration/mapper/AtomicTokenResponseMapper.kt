/*
 * Builds the feature's AtomicTokenResponse from the client response of the same name, passing the
 * nested publicToken to AtomicTokenMapper for conversion.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.AtomicTokenResponse

class AtomicTokenResponseMapper(
    private val atomicTokenMapper: AtomicTokenMapper,
) {
    fun fromClient(
        clientModel: com.velvomex.client.checking.model.AtomicTokenResponse,
    ): AtomicTokenResponse = AtomicTokenResponse(
        token = atomicTokenMapper.fromClient(clientModel.publicToken),
    )
}
