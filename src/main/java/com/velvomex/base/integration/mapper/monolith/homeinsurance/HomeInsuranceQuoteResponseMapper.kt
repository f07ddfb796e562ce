/*
 * Converts a client quote response into the domain response by passing its single quote to
 * HomeInsuranceQuoteMapper. The response carries no other fields.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuoteResponse

class HomeInsuranceQuoteResponseMapper(
    private val homeInsuranceQuoteMapper: HomeInsuranceQuoteMapper
) {

    fun toDomain(
        clientModel: com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceQuoteResponse
    ) = HomeInsuranceQuoteResponse(
        quote = homeInsuranceQuoteMapper.toDomain(clientModel.quote)
    )
}
