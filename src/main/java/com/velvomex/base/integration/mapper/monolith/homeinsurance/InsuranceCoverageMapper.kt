/*
 * Maps one client coverage to its domain form, converting the amount with MoneyLegacyMapper and
 * the key with HomeInsuranceCoverageTypeMapper. HomeInsuranceQuoteMapper calls it for each
 * coverage in a quote.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.InsuranceCoverage
import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper

class InsuranceCoverageMapper(
    private val moneyMapper: MoneyLegacyMapper,
    private val homeInsuranceCoverageTypeMapper: HomeInsuranceCoverageTypeMapper
) {

    fun toDomain(
        clientModel: com.velvomex.client.monolith.homeinsurance.model.InsuranceCoverage
    ) = InsuranceCoverage(
        amount = moneyMapper.toDomain(clientModel.amount),
        key = homeInsuranceCoverageTypeMapper.toDomain(clientModel.key)
    )
}
