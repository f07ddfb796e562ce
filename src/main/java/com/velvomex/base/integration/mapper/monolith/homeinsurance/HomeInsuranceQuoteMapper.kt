/*
 * Converts a client home insurance quote into the domain quote. Each coverage goes through
 * InsuranceCoverageMapper and the monthly premium through MoneyLegacyMapper, while the id, title
 * and sample policy URL are copied unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote
import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper

class HomeInsuranceQuoteMapper(
    private val insuranceCoverageMapper: InsuranceCoverageMapper,
    private val moneyMapper: MoneyLegacyMapper
) {

    fun toDomain(
        clientModel: com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceQuote
    ) = HomeInsuranceQuote(
        coverages = clientModel.coverages.map { insuranceCoverageMapper.toDomain(it) },
        id = clientModel.id,
        monthlyPremium = moneyMapper.toDomain(clientModel.monthlyPremium),
        samplePolicyUrl = clientModel.samplePolicyUrl,
        title = clientModel.title,
    )
}
