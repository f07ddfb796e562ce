/*
 * Converts one client footnote to the domain form. The symbol is copied as is, the key goes
 * through the key mapper, and each body element goes through the footnote mapper in order, so an
 * empty body stays empty.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferFootnote as ClientTransferFootnote
import com.velvomex.features.moneymovementv2.domain.model.TransferFootnote as DomainTransferFootnote

internal class TransferFootnoteMapper(
    private val transferFootnoteKeyMapper: TransferFootnoteKeyMapper,
    private val footnoteBodyMapper: FootnoteMapper,
) {
    fun toDomainModel(clientModel: ClientTransferFootnote): DomainTransferFootnote =
        DomainTransferFootnote(
            symbol = clientModel.symbol,
            key = transferFootnoteKeyMapper.toDomainKey(clientModel.key),
            body = clientModel.body.map { footnoteBodyMapper.toDomain(it) },
        )
}
