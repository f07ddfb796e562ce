/*
 * Converts the client relink response block into the domain one. Unlike the update-link block, it
 * carries only a status, which BankLinkResponseStatusMapper maps.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.UpdateBankRelinkResponseLink
import com.velvomex.client.externalaccounts.model.UpdateBankRelinkResponseLink as ClientUpdateBankRelinkResponseLink

class UpdateBankRelinkResponseLinkMapper(
    private val bankLinkResponseStatusMapper: BankLinkResponseStatusMapper
) {
    fun map(clientModel: ClientUpdateBankRelinkResponseLink) =
        UpdateBankRelinkResponseLink(
            status = bankLinkResponseStatusMapper.map(clientModel.status)
        )
}
