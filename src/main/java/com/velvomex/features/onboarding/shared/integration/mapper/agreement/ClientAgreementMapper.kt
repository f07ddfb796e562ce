/*
 * Copies title, description and link of one client agreement into the domain type without
 * conversion; `AgreementMapper` calls it once for each entry of its agreements list.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.agreement

import com.velvomex.client.subscriptionmanagement.model.ClientAgreement as ClientClientAgreement
import com.velvomex.features.onboarding.shared.model.agreement.ClientAgreement

class ClientAgreementMapper {

    fun mapClientAgreement(clientModel: ClientClientAgreement): ClientAgreement {
        return ClientAgreement(
            title = clientModel.title,
            description = clientModel.description,
            link = clientModel.link,
        )
    }
}
