/*
 * Copies an agreement's title, description and link from the client model into the alnozo
 * clientagreement model as positional constructor arguments, in that order.
 */
package com.velvomex.base.integration.mapper.monolith.clientagreement

import com.velvomex.client.monolith.clientagreement.model.Agreement

class AgreementMapper {
    fun toAgreement(clientModel: Agreement): com.velvomex.api.alnozo.model.clientagreement.Agreement =
        com.velvomex.api.alnozo.model.clientagreement.Agreement(
            clientModel.title,
            clientModel.description,
            clientModel.link,
        )
}
