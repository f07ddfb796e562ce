/*
 * Maps each externalaccounts link failure reason to the same-named banklink constant, for use by
 * BankLinkStatusResponseLinkMapper.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.response.BankLinkResponseReason
import com.velvomex.client.externalaccounts.model.BankLinkResponseReason as ClientBankLinkResponseReason

class BankLinkResponseReasonMapper {
    fun map(model: ClientBankLinkResponseReason) =
        when (model) {
            ClientBankLinkResponseReason.BALANCE_INSUFFICIENT ->
                BankLinkResponseReason.BALANCE_INSUFFICIENT
            ClientBankLinkResponseReason.OWNER_MISMATCH ->
                BankLinkResponseReason.OWNER_MISMATCH
            ClientBankLinkResponseReason.BANK_FORBIDDEN ->
                BankLinkResponseReason.BANK_FORBIDDEN
            ClientBankLinkResponseReason.ACCOUNT_FORBIDDEN ->
                BankLinkResponseReason.ACCOUNT_FORBIDDEN
            ClientBankLinkResponseReason.FAILS_FINRA_REQUIREMENTS ->
                BankLinkResponseReason.FAILS_FINRA_REQUIREMENTS
            ClientBankLinkResponseReason.UNKNOWN -> BankLinkResponseReason.UNKNOWN
        }
}
