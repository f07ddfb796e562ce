/*
 * Converts the client relink response into the domain one by mapping its link through
 * UpdateBankRelinkResponseLinkMapper.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.UpdateBankRelinkResponse
import com.velvomex.client.externalaccounts.model.UpdateBankRelinkResponse as ClientUpdateBankRelinkResponse

class UpdateBankRelinkResponseMapper(
    private val updateBankRelinkResponseLinkMapper: UpdateBankRelinkResponseLinkMapper
) {
    fun map(clientModel: ClientUpdateBankRelinkResponse) =
        UpdateBankRelinkResponse(updateBankRelinkResponseLinkMapper.map(clientModel.link))
}
