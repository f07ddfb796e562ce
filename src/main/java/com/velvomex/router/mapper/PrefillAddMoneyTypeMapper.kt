/*
 * Maps the domain add-money prefill choice to its API enum one-for-one. Only the domain-to-API
 * direction exists.
 */
package com.velvomex.router.mapper

import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType as PrefillAddMoneyTypeApi
import com.velvomex.router.domain.model.PrefillAddMoneyType

class PrefillAddMoneyTypeMapper {
    fun toApi(routerModel: PrefillAddMoneyType) = when (routerModel) {
        PrefillAddMoneyType.ADD_MONEY_TO_DEBIT -> PrefillAddMoneyTypeApi.ADD_MONEY_TO_DEBIT
        PrefillAddMoneyType.DEFAULT -> PrefillAddMoneyTypeApi.DEFAULT
        PrefillAddMoneyType.UNKNOWN -> PrefillAddMoneyTypeApi.UNKNOWN
    }
}
