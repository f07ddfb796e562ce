/*
 * Maps the monolith discover InvestmentType to the same domain InvestmentType that
 * InvestmentTypeMapper targets, so both clients' STOCK, ETF and UNKNOWN values end up as one
 * domain type.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.InvestmentType

internal class MonolithInvestmentTypeMapper {
    fun toDomain(externalModel: InvestmentType): com.velvomex.features.invest.discover.domain.model.InvestmentType {
        return when (externalModel) {
            InvestmentType.STOCK -> com.velvomex.features.invest.discover.domain.model.InvestmentType.STOCK
            InvestmentType.ETF -> com.velvomex.features.invest.discover.domain.model.InvestmentType.ETF
            InvestmentType.UNKNOWN -> com.velvomex.features.invest.discover.domain.model.InvestmentType.UNKNOWN
        }
    }
}
