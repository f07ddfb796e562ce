/*
 * Maps each client diversification status to the domain constant of the same name, one to one.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioScoreStatus as ClientPortfolioScoreStatus
import com.velvomex.features.invest.portfolio.domain.models.PortfolioScoreStatus

class PortfolioScoreStatusMapper {
    /**
     * This when expression has no else branch, so it must cover every client constant. Adding a
     * constant to the client type stops compilation until it is given a domain counterpart here.
     */
    fun toPortfolioScoreStatus(model: ClientPortfolioScoreStatus): PortfolioScoreStatus = when (model) {
        ClientPortfolioScoreStatus.LOW_DIVERSIFICATION -> PortfolioScoreStatus.LOW_DIVERSIFICATION
        ClientPortfolioScoreStatus.MID_DIVERSIFICATION -> PortfolioScoreStatus.MID_DIVERSIFICATION
        ClientPortfolioScoreStatus.HIGH_DIVERSIFICATION -> PortfolioScoreStatus.HIGH_DIVERSIFICATION
        ClientPortfolioScoreStatus.UNKNOWN -> PortfolioScoreStatus.UNKNOWN
    }
}
