/*
 * Converts the client portfolio response by mapping its single portfolio through PortfolioMapper
 * and wrapping the result in the API response.
 */
package com.velvomex.base.integration.mapper.monolith.portfolio

import com.velvomex.api.alnozo.model.PortfolioResponse

class PortfolioResponseMapper(
    private val portfolioMapper: PortfolioMapper
) {
    fun mapPortfolioResponse(clientModel: com.velvomex.client.monolith.portfolio.model.PortfolioResponse): PortfolioResponse {
        return PortfolioResponse(
            portfolioMapper.mapPortfolio(clientModel.portfolio)
        )
    }
}
