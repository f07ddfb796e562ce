/*
 * Maps each client footnote key to the domain key of the same name, with UNKNOWN kept as UNKNOWN.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.TransferFootnoteKey
import com.velvomex.client.transferrouter.model.TransferFootnoteKey as ClientTransferFootnoteKey

class TransferFootnoteKeyMapper {
    fun toDomainKey(model: ClientTransferFootnoteKey): TransferFootnoteKey =
        when (model) {
            ClientTransferFootnoteKey.INSTANT_WITHDRAWAL_TRANSFER_SPEED -> TransferFootnoteKey.INSTANT_WITHDRAWAL_TRANSFER_SPEED
            ClientTransferFootnoteKey.INSTANT_WITHDRAWAL_TERMS -> TransferFootnoteKey.INSTANT_WITHDRAWAL_TERMS
            ClientTransferFootnoteKey.UNKNOWN -> TransferFootnoteKey.UNKNOWN
        }
}
