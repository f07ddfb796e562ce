/*
 * Converts the client update-link response block into the banklink domain one.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.UpdateBankLinkResponseLink
import com.velvomex.client.externalaccounts.model.UpdateBankLinkResponseLink as ClientUpdateBankLinkResponseLink

class UpdateBankLinkResponseLinkMapper(
    private val bankLinkResponseStatusMapper: BankLinkResponseStatusMapper,
    private val linkIdMapper: LinkIdMapper
) {
    fun map(clientModel: ClientUpdateBankLinkResponseLink) =
        UpdateBankLinkResponseLink(
            linkId = linkIdMapper.toDomain(clientModel.linkId),
            status = bankLinkResponseStatusMapper.map(clientModel.status)
        )
}
