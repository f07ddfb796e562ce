/*
 * Copies year, pending value, completed value and contribution limit from the client Contribution
 * into the API Contribution, positionally and unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.portfolio

import com.velvomex.api.alnozo.model.Contribution

class ContributionMapper {
    fun mapContribution(clientModel: com.velvomex.client.monolith.portfolio.model.Contribution): Contribution {
        return Contribution(
            clientModel.year,
            clientModel.pendingValue,
            clientModel.completedValue,
            clientModel.contributionLimit,
        )
    }
}
