/*
 * Converts a client security record into the shared Security2 model through a single mapping call.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.security.Security
import com.velvomex.features.goals.shared.model.goals.security.Security2

/**
 * Mapper from client Security to shared Security model.
 */
class SecurityMapper(
    private val securityIdMapper: SecurityIdMapper,
) {
    /**
     * Only the id goes through SecurityIdMapper; name, ticker, year-to-date change and description
     * are copied as they are.
     */
    fun toSharedModel(clientModel: Security): Security2 =
        Security2(
            id = securityIdMapper.toDomain(clientModel.id),
            name = clientModel.name,
            tickerSymbol = clientModel.tickerSymbol,
            yearToDateChangePercent = clientModel.yearToDateChangePercent,
            description = clientModel.description,
        )
}
