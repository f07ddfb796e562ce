/*
 * Converts a brokerage InvestmentSecurity into the domain InvestmentSecurity2. The id is rewrapped
 * through InvestmentSecurityIdMapper, and name, image URL and one-year return are copied
 * unchanged.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.InvestmentSecurity as ExternalInvestmentSecurity
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurity2

class InvestmentSecurityMapper(
    private val investmentSecurityIdMapper: InvestmentSecurityIdMapper
) {

    /**
     * No rounding or formatting is applied to oneYearReturn here.
     */
    fun toDomain(externalModel: ExternalInvestmentSecurity): InvestmentSecurity2 {
        return InvestmentSecurity2(
            id = investmentSecurityIdMapper.toDomain(externalModel.id),
            name = externalModel.name,
            imageUrl = externalModel.imageUrl,
            oneYearReturn = externalModel.oneYearReturn
        )
    }
}
