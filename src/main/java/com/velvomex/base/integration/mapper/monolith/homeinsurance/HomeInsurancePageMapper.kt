/*
 * Builds a domain home insurance page from a client page. The key goes through
 * InsurancePageKeyMapper, and each field goes through InsuranceFieldMapper in its original order.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage

class HomeInsurancePageMapper(
    private val insurancePageKeyMapper: InsurancePageKeyMapper,
    private val insuranceFieldMapper: InsuranceFieldMapper
) {
    fun toDomain(
        clientModel: com.velvomex.client.monolith.homeinsurance.model.HomeInsurancePage
    ) = HomeInsurancePage(
        key = insurancePageKeyMapper.toDomain(clientModel.key),
        fields = clientModel.fields.map { insuranceFieldMapper.toDomain(it) }
    )
}
