/*
 * Converts the client brokerage agreement response to the API response by passing its single
 * agreement to the agreement mapper, which does all the nested mapping.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.response.BrokerageClientAgreementResponse

class BrokerageClientAgreementResponseMapper(private val agreementMapper: AgreementMapper) {
    fun toDomain(
        clientModel: com.velvomex.client.subscriptionmanagement.model.BrokerageClientAgreementResponse
    ): BrokerageClientAgreementResponse {
        return BrokerageClientAgreementResponse(agreement = agreementMapper.toDomain(clientModel.agreement))
    }
}
