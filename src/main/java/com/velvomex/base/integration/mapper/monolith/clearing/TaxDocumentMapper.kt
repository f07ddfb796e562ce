/*
 * Builds the alnozo TaxDocument from the client one by passing year, title and URL positionally,
 * so they must match the target constructor's order.
 */
package com.velvomex.base.integration.mapper.monolith.clearing

import com.velvomex.client.monolith.clearing.model.TaxDocument

class TaxDocumentMapper {
    fun toTaxDocument(clientModel: TaxDocument): com.velvomex.api.alnozo.model.TaxDocument =
        com.velvomex.api.alnozo.model.TaxDocument(
            clientModel.year,
            clientModel.title,
            clientModel.url
        )
}
