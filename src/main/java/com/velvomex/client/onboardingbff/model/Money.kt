/*
 * A floating-point amount paired with its java.util.Currency.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
data class Money(
        val value: Float,
        val currency: Currency
)
