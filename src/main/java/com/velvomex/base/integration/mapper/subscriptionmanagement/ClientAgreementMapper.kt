/*
 * Copies the title, description and link from the client ClientAgreement into the API type field
 * for field, with no transformation.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement

class ClientAgreementMapper {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.ClientAgreement): ClientAgreement {
        return ClientAgreement(
            title = clientModel.title,
            description = clientModel.description,
            link = clientModel.link
        )
    }
}
