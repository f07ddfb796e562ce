/*
 * Converts the response to a retirement update by sending eligible account types through the base
 * `StashAccountTypeMapper` one by one and the follow-up question through the shared
 * `RetireQuestionMapper`.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationUpdateRetireResponse
import com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationUpdateRetireResponse as ClientInvestorApplicationUpdateRetireResponse

class UpdateRetireResponseMapper(
    private val stashAccountTypeMapper: StashAccountTypeMapper,
    private val retireQuestionMapper: RetireQuestionMapper,
) {

    fun mapUpdateRetireResponse(clientModel: ClientInvestorApplicationUpdateRetireResponse): InvestorApplicationUpdateRetireResponse {
        return InvestorApplicationUpdateRetireResponse(
            eligibleAccountTypes = clientModel.eligibleAccountTypes?.map(stashAccountTypeMapper::toDomain),
            retireQuestion = clientModel.retireQuestion?.let(retireQuestionMapper::map),
        )
    }
}
