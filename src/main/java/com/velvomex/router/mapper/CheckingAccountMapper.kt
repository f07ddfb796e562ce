/*
 * Moves the uuid between the domain PaymentInstrumentId2 and the checking API's
 * CheckingPaymentInstrumentId, in both directions.
 */
package com.velvomex.router.mapper

import com.velvomex.api.checking.model.CheckingPaymentInstrumentId
import com.velvomex.router.domain.model.PaymentInstrumentId2

class CheckingAccountMapper {
    fun toApi(routerModel: PaymentInstrumentId2) = CheckingPaymentInstrumentId(routerModel.uuid)

    fun toDomain(apiModel: CheckingPaymentInstrumentId) = PaymentInstrumentId2(apiModel.uuid)
}
