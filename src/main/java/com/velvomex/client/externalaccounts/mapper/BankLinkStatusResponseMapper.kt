/*
 * Converts the client link status response into the domain one by mapping its single link field
 * through BankLinkStatusResponseLinkMapper.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.BankLinkStatusResponse
import com.velvomex.client.externalaccounts.model.BankLinkStatusResponse as ClientBankLinkStatusResponse

class BankLinkStatusResponseMapper(
    private val bankLinkStatusResponseLinkMapper: BankLinkStatusResponseLinkMapper
) {
    fun map(clientModel: ClientBankLinkStatusResponse) =
        BankLinkStatusResponse(link = bankLinkStatusResponseLinkMapper.map(clientModel.link))
}
