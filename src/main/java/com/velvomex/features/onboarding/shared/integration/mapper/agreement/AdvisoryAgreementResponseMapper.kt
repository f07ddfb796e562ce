/*
 * Unwraps the client advisory agreement response by passing its single agreement to
 * `AdvisoryAgreementMapper` and wrapping the result in the domain response, so every field rule
 * lives in that mapper.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.agreement

import com.velvomex.client.subscriptionmanagement.model.AdvisoryAgreementResponse as ClientAdvisoryAgreementResponse
import com.velvomex.features.onboarding.shared.model.agreement.AdvisoryAgreementResponse

class AdvisoryAgreementResponseMapper(
    private val advisoryAgreementMapper: AdvisoryAgreementMapper,
    ) {
    fun mapAdvisoryAgreementResponse(clientModel: ClientAdvisoryAgreementResponse): AdvisoryAgreementResponse {
        return AdvisoryAgreementResponse(
            agreement = advisoryAgreementMapper.mapAdvisoryAgreement(clientModel.agreement),
        )
    }
}
