/*
 * Wraps a client agreement response into the alnozo response model. Each agreement goes through
 * AgreementMapper in list order, and an empty list gives an empty result.
 */
package com.velvomex.base.integration.mapper.monolith.clientagreement

import com.velvomex.client.monolith.clientagreement.model.ClientAgreementResponse

class ClientAgreementResponseMapper(
    private val agreementMapper: AgreementMapper
) {

    fun toClientAgreementResponse(clientModel: ClientAgreementResponse): com.velvomex.api.alnozo.model.response.ClientAgreementResponse =
        com.velvomex.api.alnozo.model.response.ClientAgreementResponse(
            clientModel.agreements.map {
                agreementMapper.toAgreement(it)
            },
        )
}
