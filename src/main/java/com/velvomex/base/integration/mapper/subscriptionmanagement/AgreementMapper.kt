/*
 * Assembles the API Agreement from the client one. The account and fee share one detail mapper,
 * each listed agreement goes through the client-agreement mapper, and the two statements are
 * copied.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.Agreement

class AgreementMapper(
    private val agreementDetailMapper: AgreementDetailMapper,
    private val clientAgreementMapper: ClientAgreementMapper
) {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.Agreement): Agreement {
        return Agreement(
            account = agreementDetailMapper.toDomain(clientModel.account),
            fee = agreementDetailMapper.toDomain(clientModel.fee),
            agreements = clientModel.agreements.map {
                // The mapped agreement list keeps the order and size of the client list.
                clientAgreementMapper.toDomain(it)
            },
            agreementStatement = clientModel.agreementStatement,
            stashTermsStatement = clientModel.stashTermsStatement
        )
    }
}
