/*
 * Describes one payment card by identity, status, type, lock and PIN flags and the last four
 * digits of its number, and the public predicates combine a status check with a virtual-type
 * check.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.api.checking.model.PaymentInstrumentId2

data class PaymentInstrument(
    val id: PaymentInstrumentId2,
    val type: PaymentInstrumentType,
    val status: PaymentInstrumentStatus,
    val isLocked: Boolean,
    val isPinSet: Boolean,
    val activationPolicy: ActivationPolicy?,
    val last4Pan: String,
) {
    internal fun isActivated(): Boolean = status == PaymentInstrumentStatus.ACTIVATED

    internal fun isNotActivated(): Boolean = status == PaymentInstrumentStatus.NOT_ACTIVATED

    internal fun isVirtual(): Boolean = type == PaymentInstrumentType.VIRTUAL

    /**
     * Each combined check needs both parts to hold, so a card with UNKNOWN type counts as not
     * virtual here.
     */
    fun isActivatedNotVirtual(): Boolean = isActivated() && !isVirtual()

    fun isActivatedVirtual(): Boolean = isActivated() && isVirtual()

    fun isNotActivatedNotVirtual(): Boolean = isNotActivated() && !isVirtual()
}
