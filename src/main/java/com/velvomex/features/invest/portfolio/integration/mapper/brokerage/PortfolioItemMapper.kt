/*
 * Copies a client portfolio item into the domain item field by field, so the raw value, its
 * formatted text and its glossary key stay together unchanged.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioItem as ClientPortfolioItem
import com.velvomex.features.invest.portfolio.domain.models.PortfolioItem2

class PortfolioItemMapper {
    fun toPortfolioValue(clientModel: ClientPortfolioItem): PortfolioItem2 = PortfolioItem2(
        rawValue = clientModel.rawValue,
        formattedValue = clientModel.formattedValue,
        glossaryKey = clientModel.glossaryKey
    )
}
