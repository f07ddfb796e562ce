/*
 * Maps a client sources response by running every source through TransferSourceMapper in turn. The
 * result keeps the list's length and order, and an empty list stays empty.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.TransferSourcesResponse

class TransferSourcesResponseMapper(
    private val transferSourceMapper: TransferSourceMapper
) {

    fun mapTransferSourcesResponse(
        clientModel: com.velvomex.client.transferrouter.model.TransferSourcesResponse
    ): TransferSourcesResponse =
        TransferSourcesResponse(
            sources = clientModel.sources.map {
                transferSourceMapper.mapTransferSource(it)
            }
        )
}
