/*
 * Unwraps the brokerage client agreement response: its single agreement goes through
 * `AgreementMapper`, which in turn uses the detail, tooltip and client-agreement mappers, and the
 * result is wrapped in the domain response.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.agreement

import com.velvomex.client.subscriptionmanagement.model.BrokerageClientAgreementResponse as ClientBrokerageAgreementResponse
import com.velvomex.features.onboarding.shared.model.agreement.BrokerageClientAgreementResponse

class BrokerageClientAgreementResponseMapper(
    private val agreementMapper: AgreementMapper,
    ) {

    fun mapBrokerageClientAgreementResponse(clientModel: ClientBrokerageAgreementResponse): BrokerageClientAgreementResponse {
        return BrokerageClientAgreementResponse(
            agreement = agreementMapper.mapAgreement(clientModel.agreement),
        )
    }
}
