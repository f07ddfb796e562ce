/*
 * Holds the card number, CVV, a month-precision YearMonth expiry and a count of valid days.
 */
package com.velvomex.features.checking.integration.model

import java.time.YearMonth

data class VirtualCardData(
    val cardNumber: String,
    val cvv: String,
    val expiration: YearMonth,
    val totalDaysValid: Int
)
