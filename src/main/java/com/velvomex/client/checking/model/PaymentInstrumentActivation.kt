/*
 * Activation input: pan may be null; cvv and expiration must be present.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.YearMonth

@JsonClass(generateAdapter = true)
data class PaymentInstrumentActivation(
    val pan: String?,
    val cvv: String,
    val expiration: YearMonth
)
