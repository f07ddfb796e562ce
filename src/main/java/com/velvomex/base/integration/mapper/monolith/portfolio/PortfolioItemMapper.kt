/*
 * Copies raw value, formatted value and glossary key from a client PortfolioItem into the API
 * PortfolioItem, positionally and unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.portfolio

import com.velvomex.api.alnozo.model.PortfolioItem

class PortfolioItemMapper {
    fun mapPortfolioItem(clientModel: com.velvomex.client.monolith.portfolio.model.PortfolioItem): PortfolioItem {
        return PortfolioItem(
            clientModel.rawValue,
            clientModel.formattedValue,
            clientModel.glossaryKey
        )
    }
}
