/*
 * Converts the domain prefill add-money type into the client enum for outgoing requests, domain to
 * client only. UNKNOWN is passed through as its own constant.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType
import com.velvomex.client.transferrouter.model.PrefillAddMoneyType as ClientPrefillAddMoneyType

class PrefillAddMoneyTypeMapper {
    fun toClient(domainModel: PrefillAddMoneyType) = when (domainModel) {
        PrefillAddMoneyType.ADD_MONEY_TO_DEBIT -> ClientPrefillAddMoneyType.ADD_MONEY_TO_DEBIT
        PrefillAddMoneyType.DEFAULT -> ClientPrefillAddMoneyType.DEFAULT
        PrefillAddMoneyType.UNKNOWN -> ClientPrefillAddMoneyType.UNKNOWN
    }
}
