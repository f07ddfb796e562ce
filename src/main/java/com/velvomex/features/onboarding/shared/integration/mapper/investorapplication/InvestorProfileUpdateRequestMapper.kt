/*
 * Wraps the single investor-application update of an API request into the monolith client's
 * request. The update itself is handed to InvestorProfileUpdateMapper, which chooses the
 * brokerage, FINRA or IRA conversion by its kind.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdateRequest
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest as DomainInvestorProfileUpdateRequest

class InvestorProfileUpdateRequestMapper(
    private val investorProfileUpdateMapper: InvestorProfileUpdateMapper
) {
    fun map(domainModel: DomainInvestorProfileUpdateRequest): InvestorProfileUpdateRequest {
        return InvestorProfileUpdateRequest(
            investorProfileUpdateMapper.map(domainModel.investorApplication)
        )
    }
}
