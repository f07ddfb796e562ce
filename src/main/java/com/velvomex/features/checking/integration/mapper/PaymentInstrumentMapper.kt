/*
 * Builds the domain PaymentInstrument from its client counterpart. The id, type and status each go
 * through their own injected mapper, and the lock flag, PIN-set flag and last4Pan are copied
 * directly. The activation policy goes to ActivationPolicyMapper only when the client supplies
 * one.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.client.checking.model.PaymentInstrument as ClientPaymentInstrument

class PaymentInstrumentMapper(
    private val paymentInstrumentIdMapper: PaymentInstrumentIdMapper,
    private val paymentInstrumentTypeMapper: PaymentInstrumentTypeMapper,
    private val paymentInstrumentStatusMapper: PaymentInstrumentStatusMapper,
    private val activationPolicyMapper: ActivationPolicyMapper
) {
    fun toDomain(clientModel: ClientPaymentInstrument): PaymentInstrument = PaymentInstrument(
        id = paymentInstrumentIdMapper.toDomain(clientModel.id),
        type = paymentInstrumentTypeMapper.mapPaymentInstrumentType(clientModel.type),
        status = paymentInstrumentStatusMapper.mapPaymentInstrumentStatus(clientModel.status),
        isLocked = clientModel.isLocked,
        isPinSet = clientModel.isPinSet,
        activationPolicy = clientModel.activationPolicy?.let {
            // A null client activation policy stays null and never reaches ActivationPolicyMapper.
            activationPolicyMapper.toDomain(
                it
            )
        },
        last4Pan = clientModel.last4Pan
    )
}
