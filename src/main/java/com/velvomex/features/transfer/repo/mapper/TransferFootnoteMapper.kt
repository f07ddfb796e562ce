/*
 * Converts one client TransferFootnote for TransferConfirmationMapper. It keeps the symbol, maps
 * the key through TransferFootnoteKeyMapper and maps each body entry through FootnoteBodyMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferFootnote

class TransferFootnoteMapper(
    private val transferFootnoteKeyMapper: TransferFootnoteKeyMapper,
    private val footnoteBodyMapper: FootnoteBodyMapper,
) {
    /**
     * body keeps its client order, and an empty client body gives an empty list.
     */
    fun mapTransferFootnote(
        clientModel: com.velvomex.client.transferrouter.model.TransferFootnote,
    ): TransferFootnote =
        TransferFootnote(
            symbol = clientModel.symbol,
            key = transferFootnoteKeyMapper.mapTransferFootnoteKey(clientModel.key),
            body = clientModel.body.map { footnoteBodyMapper.mapFootnoteBody(it) },
        )
}
