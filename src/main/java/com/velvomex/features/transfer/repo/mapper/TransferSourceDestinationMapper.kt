/*
 * Copies the source and destination URIs of an API TransferSourceDestination into the client model
 * unchanged, the reverse direction of LimitUrisMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.TransferSourceDestination

class TransferSourceDestinationMapper {

    fun mapTransferSourceDestination(
        domainModel: com.velvomex.api.transferrouter.model.TransferSourceDestination
    ): TransferSourceDestination =
        TransferSourceDestination(
            sourceUri = domainModel.sourceUri,
            destinationUri = domainModel.destinationUri
        )
}
