/*
 * Converts the monolith client's home insurance application response into the API domain model. It
 * copies the terms of service URL and passes each of the three page lists through
 * HomeInsurancePageMapper one element at a time.
 */
package com.velvomex.base.integration.mapper.monolith.homeinsurance

import com.velvomex.api.alnozo.model.insurance.HomeInsuranceApplicationResponse

class HomeInsuranceApplicationResponseMapper(
    private val homeInsurancePageMapper: HomeInsurancePageMapper
) {
    /**
     * Each list keeps its input order, because map preserves order, and an empty list maps to an
     * empty list.
     */
    fun toDomain(
        clientModel: com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceApplicationResponse
    ) = HomeInsuranceApplicationResponse(
        termsOfServiceUrl = clientModel.termsOfServiceUrl,
        userInfoPages = clientModel.userInfoPages.map { homeInsurancePageMapper.toDomain(it) },
        renterPages = clientModel.renterPages.map { homeInsurancePageMapper.toDomain(it) },
        ownerPages = clientModel.ownerPages.map { homeInsurancePageMapper.toDomain(it) }
    )
}
