/*
 * Pairs a required replacement reason with an Address that may be null, so a replacement can be
 * built without any address.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.Address
import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason

data class PaymentInstrumentReplacement(
    val reason: PaymentInstrumentReplacementReason,
    val address: Address?
)
