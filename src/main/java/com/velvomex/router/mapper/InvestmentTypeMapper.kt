/*
 * Maps investment kinds one-for-one between API and domain enums in both directions. The domain
 * type is aliased on import because both enums share a name.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.router.domain.model.InvestmentType as DomainInvestmentType

class InvestmentTypeMapper {
    /**
     * UNKNOWN maps to UNKNOWN rather than failing, and the when without else needs a branch for
     * any new constant.
     */
    fun toDomain(apiModel: InvestmentType) = when (apiModel) {
        InvestmentType.ETF -> DomainInvestmentType.ETF
        InvestmentType.STOCK -> DomainInvestmentType.STOCK
        InvestmentType.UNKNOWN -> DomainInvestmentType.UNKNOWN
    }

    fun toApi(routerModel: DomainInvestmentType) = when (routerModel) {
        DomainInvestmentType.ETF -> InvestmentType.ETF
        DomainInvestmentType.STOCK -> InvestmentType.STOCK
        DomainInvestmentType.UNKNOWN -> InvestmentType.UNKNOWN
    }
}
