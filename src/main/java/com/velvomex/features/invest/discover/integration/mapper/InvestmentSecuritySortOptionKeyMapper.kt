/*
 * Converts security sort keys between the brokerage client and the domain. One exhaustive when per
 * direction pairs NAME_ASC, NAME_DESC, RETURN_ONE_YEAR_DESC and UNKNOWN with their same-named
 * constants, so a round trip returns the starting key.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey as ExternalInvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey

class InvestmentSecuritySortOptionKeyMapper {

    /**
     * Called by InvestmentSecuritySortOptionMapper when reading sort options; UNKNOWN stays
     * UNKNOWN instead of throwing.
     */
    fun toDomain(externalModel: ExternalInvestmentSecuritySortOptionKey): InvestmentSecuritySortOptionKey {
        return when (externalModel) {
            ExternalInvestmentSecuritySortOptionKey.NAME_ASC -> InvestmentSecuritySortOptionKey.NAME_ASC
            ExternalInvestmentSecuritySortOptionKey.NAME_DESC -> InvestmentSecuritySortOptionKey.NAME_DESC
            ExternalInvestmentSecuritySortOptionKey.RETURN_ONE_YEAR_DESC -> InvestmentSecuritySortOptionKey.RETURN_ONE_YEAR_DESC
            ExternalInvestmentSecuritySortOptionKey.UNKNOWN -> InvestmentSecuritySortOptionKey.UNKNOWN
        }
    }

    /**
     * With no else branch, adding a sort key to the domain type forces a matching client branch
     * here.
     */
    fun toExternal(domainModel: InvestmentSecuritySortOptionKey): ExternalInvestmentSecuritySortOptionKey {
        return when (domainModel) {
            InvestmentSecuritySortOptionKey.NAME_ASC -> ExternalInvestmentSecuritySortOptionKey.NAME_ASC
            InvestmentSecuritySortOptionKey.NAME_DESC -> ExternalInvestmentSecuritySortOptionKey.NAME_DESC
            InvestmentSecuritySortOptionKey.RETURN_ONE_YEAR_DESC -> ExternalInvestmentSecuritySortOptionKey.RETURN_ONE_YEAR_DESC
            InvestmentSecuritySortOptionKey.UNKNOWN -> ExternalInvestmentSecuritySortOptionKey.UNKNOWN
        }
    }
}
