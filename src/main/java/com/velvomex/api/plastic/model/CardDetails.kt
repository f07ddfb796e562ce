/*
 * Card display data: holder name, expiry month, zip code, last four digits, icon URL and account
 * type.
 */
package com.velvomex.api.plastic.model

import java.net.URL
import java.time.YearMonth

data class CardDetails(
    val nameOnCard: String,
    val expirationYearMonth: YearMonth,
    val zipCode: String,
    val lastFour: String,
    val iconUrl: URL,
    val accountType: String
)
