/*
 * Maps each client TransferFootnoteKey to the api-layer key of the same name.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferFootnoteKey

class TransferFootnoteKeyMapper {
    /**
     * There is no else branch: both instant-withdrawal keys and UNKNOWN are matched explicitly, so
     * a new client key must be added here before this compiles.
     */
    fun mapTransferFootnoteKey(
        model: com.velvomex.client.transferrouter.model.TransferFootnoteKey,
    ): TransferFootnoteKey =
        when (model) {
            com.velvomex.client.transferrouter.model.TransferFootnoteKey.INSTANT_WITHDRAWAL_TRANSFER_SPEED -> TransferFootnoteKey.INSTANT_WITHDRAWAL_TRANSFER_SPEED
            com.velvomex.client.transferrouter.model.TransferFootnoteKey.INSTANT_WITHDRAWAL_TERMS -> TransferFootnoteKey.INSTANT_WITHDRAWAL_TERMS
            com.velvomex.client.transferrouter.model.TransferFootnoteKey.UNKNOWN -> TransferFootnoteKey.UNKNOWN
        }
}
