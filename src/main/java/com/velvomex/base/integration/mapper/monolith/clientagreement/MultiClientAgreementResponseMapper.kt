/*
 * Builds the alnozo multi-agreement response from the client one. Each client agreement goes
 * through ClientAgreementMapper in order, and the agreement statement is passed through unchanged
 * as the second positional argument.
 */
package com.velvomex.base.integration.mapper.monolith.clientagreement

import com.velvomex.client.monolith.clientagreement.model.MultiClientAgreementResponse

class MultiClientAgreementResponseMapper(
    private val clientAgreementMapper: ClientAgreementMapper
) {

    fun toMultiClientAgreementResponse(clientModel: MultiClientAgreementResponse): com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse =
        com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse(
            clientModel.agreements.map {
                clientAgreementMapper.toClientAgreement(it)
            },
            clientModel.agreementStatement
        )
}
