/*
 * Converts a domain investor profile update request into the client request that
 * QuestionnaireRepositoryImpl sends. Its investorApplication is passed through
 * InvestorProfileUpdateMapper.
 */
package com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdateRequest as ClientInvestorProfileUpdateRequest

/**
 * Keeps only the injected InvestorProfileUpdateMapper and no other state.
 */
internal class InvestorProfileUpdateRequestMapper(
    private val investorProfileUpdateMapper: InvestorProfileUpdateMapper
) {
    fun map(
        domainModel: InvestorProfileUpdateRequest
    ): ClientInvestorProfileUpdateRequest {
        return ClientInvestorProfileUpdateRequest(
            investorApplication = investorProfileUpdateMapper.map(
                domainModel = domainModel.investorApplication
            )
        )
    }
}
