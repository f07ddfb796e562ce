/*
 * Builds the domain brokerage agreement from the client one. Account and fee details both go
 * through `AgreementDetailMapper`, the linked agreements through this package's
 * `ClientAgreementMapper`, and the two statement texts are copied unchanged.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.agreement

import com.velvomex.client.subscriptionmanagement.model.Agreement as ClientAgreement
import com.velvomex.features.onboarding.shared.model.agreement.Agreement

class AgreementMapper(
    private val agreementDetailMapper: AgreementDetailMapper,
    private val clientAgreementMapper: ClientAgreementMapper,
    ) {

    fun mapAgreement(clientModel: ClientAgreement): Agreement {
        return Agreement(
            account = agreementDetailMapper.mapAgreementDetail(clientModel.account),
            fee = agreementDetailMapper.mapAgreementDetail(clientModel.fee),
            agreements = clientModel.agreements.map(clientAgreementMapper::mapClientAgreement),
            agreementStatement = clientModel.agreementStatement,
            stashTermsStatement = clientModel.stashTermsStatement,
        )
    }
}
