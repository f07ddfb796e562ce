/*
 * Carries card activation input: an optional PAN, the CVV and the expiry month.
 */
package com.velvomex.features.checking.integration.model

import java.time.YearMonth

data class PaymentInstrumentActivation(
    val pan: String?,
    val cvv: String,
    val expiration: YearMonth,
)
