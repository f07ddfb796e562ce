/*
 * Copies a client agreement's title, description and link into the alnozo ClientAgreement. They
 * are passed positionally, so they must stay in the order that the target constructor declares.
 */
package com.velvomex.base.integration.mapper.monolith.clientagreement

import com.velvomex.client.monolith.clientagreement.model.ClientAgreement

class ClientAgreementMapper {

    fun toClientAgreement(clientModel: ClientAgreement): com.velvomex.api.alnozo.model.clientagreement.ClientAgreement =
        com.velvomex.api.alnozo.model.clientagreement.ClientAgreement(
            clientModel.title,
            clientModel.description,
            clientModel.link,
        )
}
