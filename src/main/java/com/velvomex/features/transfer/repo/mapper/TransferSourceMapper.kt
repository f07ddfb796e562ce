package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferSource

class TransferSourceMapper(
    private val prefillTransferTypeMapper: PrefillTransferTypeMapper
) {

    /**
     * Client to api. Only prefillTransferType is converted, and the text fields and icon URL are
     * copied as they are.
     */
    fun mapTransferSource(clientModel: com.velvomex.client.transferrouter.model.TransferSource): TransferSource =
        TransferSource(
            uri = clientModel.uri,
            name = clientModel.name,
            description = clientModel.description,
            iconUrl = clientModel.iconUrl,
            prefillTransferType = prefillTransferTypeMapper.toDomain(clientModel.prefillTransferType),
        )
}
