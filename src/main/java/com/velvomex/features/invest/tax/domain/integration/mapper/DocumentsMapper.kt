/*
 * Maps client tax documents one to one into domain TaxDocument values, keeping their order and
 * copying title, url and tax year.
 */
package com.velvomex.features.invest.tax.domain.integration.mapper

import com.velvomex.features.invest.tax.domain.model.TaxDocument

class DocumentsMapper {
    fun mapDocuments(clientModel: List<com.velvomex.client.investingaccounts.model.documents.taxes.TaxDocument>) =
        clientModel.map {
            TaxDocument(it.title, it.url, it.taxYear)
        }
}
