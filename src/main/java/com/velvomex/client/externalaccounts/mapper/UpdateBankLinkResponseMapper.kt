/*
 * Converts the client update-link response into the domain one by mapping its link through
 * UpdateBankLinkResponseLinkMapper.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.UpdateBankLinkResponse
import com.velvomex.client.externalaccounts.model.UpdateBankLinkResponse as ClientUpdateBankLinkResponse

class UpdateBankLinkResponseMapper(
    private val updateBankLinkResponseLinkMapper: UpdateBankLinkResponseLinkMapper
) {
    fun map(clientModel: ClientUpdateBankLinkResponse) =
        UpdateBankLinkResponse(updateBankLinkResponseLinkMapper.map(clientModel.link))
}
