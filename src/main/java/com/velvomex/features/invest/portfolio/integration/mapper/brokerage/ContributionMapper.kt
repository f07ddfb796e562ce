/*
 * Copies year, pendingValue, completedValue, totalValue and contributionLimit from a client
 * Contribution into Contribution2 one to one, without computing or checking any total.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.Contribution
import com.velvomex.features.invest.portfolio.domain.models.Contribution2

class ContributionMapper() {
    fun toContribution(clientModel: Contribution): Contribution2 =
        Contribution2(
            year = clientModel.year,
            pendingValue = clientModel.pendingValue,
            completedValue = clientModel.completedValue,
            totalValue = clientModel.totalValue,
            contributionLimit = clientModel.contributionLimit,
        )
}
