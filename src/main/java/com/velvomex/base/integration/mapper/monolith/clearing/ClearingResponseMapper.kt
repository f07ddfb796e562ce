/*
 * Converts the monolith client clearing response into the alnozo API model. Each trade
 * confirmation and tax document goes through its own mapper, and the warning text and its URL are
 * copied unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.clearing

import com.velvomex.client.monolith.clearing.model.ClearingResponse

class ClearingResponseMapper(
    private val tradeConfirmationMapper: TradeConfirmationMapper,
    private val taxDocumentMapper: TaxDocumentMapper
) {
    fun toClearingResponse(clientModel: ClearingResponse): com.velvomex.api.alnozo.model.ClearingResponse {
        // A null list stays null rather than becoming empty, because the safe call skips the map
        // entirely.
        val tradeConfirmations = clientModel.tradeConfirmations?.map {
            tradeConfirmationMapper.toTradeConfirmation(it)
        }
        val taxDocuments = clientModel.taxDocuments?.map {
            taxDocumentMapper.toTaxDocument(it)
        }
        return com.velvomex.api.alnozo.model.ClearingResponse().apply {
            this.tradeConfirmations = tradeConfirmations
            this.taxDocuments = taxDocuments
            this.warning = clientModel.warning
            this.warningUrl = clientModel.warningUrl
        }
    }
}
