/*
 * Maps each externalaccounts link status to the same-named banklink constant.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.BankLinkResponseStatus
import com.velvomex.client.externalaccounts.model.BankLinkResponseStatus as ClientBankLinkResponseStatus

class BankLinkResponseStatusMapper {
    fun map(model: ClientBankLinkResponseStatus) =
        when (model) {
            ClientBankLinkResponseStatus.CONNECTING -> BankLinkResponseStatus.CONNECTING
            ClientBankLinkResponseStatus.CONNECTED -> BankLinkResponseStatus.CONNECTED
            ClientBankLinkResponseStatus.DISCONNECTED -> BankLinkResponseStatus.DISCONNECTED
            ClientBankLinkResponseStatus.FAILED -> BankLinkResponseStatus.FAILED
            ClientBankLinkResponseStatus.UNKNOWN -> BankLinkResponseStatus.UNKNOWN
        }
}
