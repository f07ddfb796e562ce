/*
 * Converts the filter type between client and domain models in both directions, pairing
 * INVESTMENT_TYPE, RISK_LEVEL and CATEGORIES with their same-named counterparts.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.InvestmentFilterType as ExternalInvestmentFilterType
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterType

class InvestmentFilterTypeMapper {

    /**
     * Unlike the filter-key and sort-key mappers, there is no UNKNOWN branch here, so every value
     * maps to one of the three named types and nothing falls back.
     */
    fun toDomain(externalModel: ExternalInvestmentFilterType): InvestmentFilterType {
        return when (externalModel) {
            ExternalInvestmentFilterType.INVESTMENT_TYPE -> InvestmentFilterType.INVESTMENT_TYPE
            ExternalInvestmentFilterType.RISK_LEVEL -> InvestmentFilterType.RISK_LEVEL
            ExternalInvestmentFilterType.CATEGORIES -> InvestmentFilterType.CATEGORIES
        }
    }

    fun toExternal(domainModel: InvestmentFilterType): ExternalInvestmentFilterType {
        return when (domainModel) {
            InvestmentFilterType.INVESTMENT_TYPE -> ExternalInvestmentFilterType.INVESTMENT_TYPE
            InvestmentFilterType.RISK_LEVEL -> ExternalInvestmentFilterType.RISK_LEVEL
            InvestmentFilterType.CATEGORIES -> ExternalInvestmentFilterType.CATEGORIES
        }
    }
}
