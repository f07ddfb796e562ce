/*
 * Converts the client link status block into the banklink domain model.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.BankLinkStatusResponseLink
import com.velvomex.client.externalaccounts.model.BankLinkStatusResponseLink as ClientBankLinkStatusResponseLink

class BankLinkStatusResponseLinkMapper(
    private val bankLinkResponseStatusMapper: BankLinkResponseStatusMapper,
    private val bankLinkResponseReasonMapper: BankLinkResponseReasonMapper
) {
    /**
     * status is always mapped. reason is optional, and a null reason stays null rather than
     * reaching the reason mapper.
     */
    fun map(clientModel: ClientBankLinkStatusResponseLink) =
        BankLinkStatusResponseLink(
            status = bankLinkResponseStatusMapper.map(clientModel.status),
            reason = clientModel.reason?.let(bankLinkResponseReasonMapper::map)
        )
}
