/*
 * Maps each domain card replacement reason (lost, stolen, never received, damaged) to the client
 * enum constant of the same name.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason
import com.velvomex.client.checking.model.PaymentInstrumentReplacementReason as ClientPaymentInstrumentReplacementReason

class PaymentInstrumentReplacementReasonMapper {
    fun toClient(
        domainModel: PaymentInstrumentReplacementReason
    ): ClientPaymentInstrumentReplacementReason = when (domainModel) {
        PaymentInstrumentReplacementReason.LOST -> ClientPaymentInstrumentReplacementReason.LOST
        PaymentInstrumentReplacementReason.STOLEN -> ClientPaymentInstrumentReplacementReason.STOLEN
        PaymentInstrumentReplacementReason.NEVER_RECEIVED -> ClientPaymentInstrumentReplacementReason.NEVER_RECEIVED
        PaymentInstrumentReplacementReason.DAMAGED -> ClientPaymentInstrumentReplacementReason.DAMAGED
    }
}
